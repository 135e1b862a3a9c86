/*
 * Renders one post as a feed card inside a RelativeLayout: media, text with tappable links, tags,
 * likes, comments, status icons and an optional poll with its results chart. setMedia must run
 * before any click arrives, because it fills the lateinit post, listener and current user id, and
 * rebuilds the shared mediaUrl and pollOptions state that the click handlers read. Taps on the
 * child views all reach onClick, which first reports a tracking event to the listener and then
 * opens a menu, dialog or screen. The companion's PostView extensions build the poll's radio
 * buttons and turn a checked button into a comment action on the listener.
 */
package au.com.dortelio.ui.view.postview

import app.ui.actions.EditorActionListener
import au.com.dortelio.domain.model.copy
import app.listboard.MultiTypeAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.R
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomRadioButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.HomeColorView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.barchart.BarChart
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView
import views.ViewFinder as ViewLookup
import callbacks.ItemClickListener
import chart.GlobalLayoutListener
import chart.PollItemModel
import colorview.ColorViewCallback
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import databinding.DialogListBinding
import databinding.LayoutPostViewBinding
import java.util.regex.Pattern
import app.checklist.ActionMenuItemClickListener
import postview.MessageLinkSpan
import postview.PostActionListener
import postview.PostLinkSpan
import me.AppUtils
import app.dailyreport.Navigator
import app.ui.listing.SessionPrefs

/**
 * A card view that the owner rebinds by calling setMedia for each post. Every constructor inflates
 * the layout and builds the binding at once, so binding is ready before any data arrives. The view
 * is its own click handler for its children and its own item click handler for the media views it
 * feeds.
 */
@Suppress("HasPlatformType")
class PostView : RelativeLayout, View.OnClickListener, ItemClickListener {
    companion object {
        /**
         * Index constant kept in the companion next to the poll helpers.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Listener body for the poll group. The tag read here is the option id ("a1" to "a10")
         * that addPollOption stored on each button, and it is sent as the action of a comment
         * through notifyPostAction. The "other" button is then cleared, so a fixed answer and the
         * free-text answer are never both checked.
         */
        @JvmStatic fun PostView.onPollRadioChecked(radioGroup: RadioGroup, checkId: Int) {
            // Clearing the group (the "other" answer chosen) reports the button it unchecks too; only a checked one is a vote.
            radioGroup.findViewById<RadioButton>(checkId)?.takeIf { it.isChecked }?.let {
                val pollId = it.tag as String
                notifyPostAction(pollId)
                binding.viewPostPollRbOther.setChecked(false, true)
            }
        }

        /**
         * Adds one poll choice to the radio group and a matching zero-count entry to pollOptions,
         * which the result dialog later fills with vote counts. The pollResult passed in is the
         * current user's saved vote and decides which control starts checked. Example: with a
         * saved answer "a3", only the button tagged "a3" is checked; with a saved empty answer,
         * the "other" button is checked and its text box shows the saved free-text answer.
         */
        private fun PostView.addPollOption(value: String, id: String = "", other: Boolean = false, pollResult: PollResultModel? = null) {
            // The same list that setMedia clears before adding options, so it holds only the
            // options of the post now bound.
            val list = pollOptions
            if (other) {
                // The "other" entry gets the localized label as its content but no id of its own.
                val otherItem = PollItemModel()
                otherItem.process = 0
                otherItem.content = context.getString(R.string.other)
                otherItem.percentage = otherItem.process.toString() + "%"
                list.add(otherItem)

                // An empty saved answer marks a vote that went to the free-text choice.
                if (pollResult != null && pollResult.answer.isEmpty()) {
                    binding.viewPostPollRbOther.setChecked(true, false)
                    binding.viewPostPollEdtOther.setText(pollResult.otherAnswer)
                    binding.viewPostPollEdtOther.requestFocus()
                } else {
                    binding.viewPostPollRbOther.setChecked(false, false)
                    binding.viewPostPollEdtOther.setText("")
                    binding.viewPostPollEdtOther.clearFocus()
                }
                // Checking "other" clears the fixed choices, which keeps the group and the "other"
                // button exclusive of each other.
                binding.viewPostPollRbOther.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.viewPostRgPoll.clearCheck()
                    }
                }
                // Focusing the text box counts as picking "other", so typing never leaves a fixed
                // choice checked.
                binding.viewPostPollEdtOther.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.viewPostPollRbOther.isChecked = true
                    }
                }
                // Every editor action is consumed. GO also leaves the field; Done sends the typed answer.
                binding.viewPostPollEdtOther.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        binding.viewPostPollEdtOther.clearFocus()
                    }
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Hands the Done action to EditorActionListener with this view; the 6 is
                        // passed on as it stands.
                        EditorActionListener(6, this).onEditorAction(v, actionId, event)
                    }
                    true
                }
            } else {
                // Empty option texts are skipped, so a poll with only three filled options shows
                // three buttons and three chart bars.
                if (value.isNotEmpty()) {
                    val radioButton = CustomRadioButton(context)
                    radioButton.tag = id
                    // Each button needs its own generated id, because the group reports checks by
                    // view id and the listener looks the button up by that id.
                    radioButton.id = View.generateViewId()
                    radioButton.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    radioButton.text = value
                    radioButton.setTextColor(ContextCompat.getColor(context, R.color.item_list_content))
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.item_list_content))
                    // A 3dp vertical padding converted to pixels for the screen's density.
                    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt()
                    radioButton.setPadding(0, padding, 0, padding)
                    if (pollResult != null && pollResult.answer == id) {
                        radioButton.isChecked = true
                    }
                    // Buttons are added in call order, so option1 always sits above option2 and so
                    // on.
                    binding.viewPostRgPoll.addView(radioButton)

                    val item = PollItemModel()
                    item.process = 0
                    item.content = value
                    item.id = id
                    item.percentage = item.process.toString() + "%"
                    list.add(item)
                }
            }
        }

        /**
         * Cuts long text after its 35th word and appends "...". The pattern matches the zero-width
         * place right after each word character that ends a word, so every find() moves past one
         * more word. If the loop stops on the count while more input remains, the text is cut at
         * the end of the 35th word. Example: a 40-word description comes back as its first 35
         * words followed by "...", while a 10-word description comes back unchanged, because the
         * matcher runs out and hits the end of the input.
         */
        private fun shortenText(text: String): String {
            val multiCharPattern = Pattern.compile("(?<=\\w)\\b")
            val multiCharMatcher = multiCharPattern.matcher(text)

            var wordCount = 0
            while (wordCount < 35 && multiCharMatcher.find()) {
                wordCount++
            }

            if (!multiCharMatcher.hitEnd()) {
                val ending = "..."
                return text.substring(0, multiCharMatcher.end()) + ending
            }
            return text
        }

        /**
         * Reports a comment or poll action for the bound post. It reads the lateinit listener and
         * post, so it only works after setMedia.
         */
        fun PostView.notifyPostAction(action: String = "", message: String = "") {
            listener.onPostComment(post, action, message)
        }
    }

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    /* Member Variables */
    lateinit var listener: PostActionListener
    /**
     * Option entries in display order, one per added radio button plus one for "other". The result
     * dialog rewrites their counts and percentages each time it opens.
     */
    private val pollOptions = arrayListOf<PollItemModel>()
    /**
     * The signed-in user's id, read in setMedia and used by the options menu to decide whether
     * this user owns the post.
     */
    private lateinit var currentUid: String
    /**
     * The post now shown. Click handlers read it, so it always refers to the last post passed to
     * setMedia.
     */
    lateinit var post: PostModel
    /**
     * The adapter position passed to the listener with every tracking event.
     */
    @JvmField var position: Int = 0

    lateinit var binding: LayoutPostViewBinding
    /**
     * Comma-separated list of media addresses: YouTube links found in the description first, then
     * the post's own media. onItemClick indexes into it and PostLinkSpan receives it.
     */
    private lateinit var mediaUrl: String
    /**
     * Kept as a single instance so setMedia can detach it while restoring saved votes and attach
     * the same one again.
     */
    private val pollCheckedListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        onPollRadioChecked(group, checkedId)
    }

    /**
     * A tap on the whole post logs the tracking event and then opens the post.
     */
    override fun onPostTapped(view: View) {
        listener.onPollVote(R.id.track_post_event, post, position)
        listener.onPostClick(post)
    }

    /**
     * Called by the media views with the tapped item's index. The index is checked against the
     * comma-split mediaUrl, and the preview screen receives the full list with the start index.
     * Example: with mediaUrl "a.jpg,b.jpg", index 1 opens the preview at b.jpg, and index 2
     * returns without opening anything.
     */
    override fun onItemClick(i: Int, view: View, item: Any?) {
        listener.onPollVote(R.id.track_post_event, post, position)
        val array = mediaUrl.split(",").toTypedArray()
        if (i >= array.size) {
            return
        }
        val context = getContext()
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", mediaUrl)
        intent.putExtra("intent_preview_is_local", false)
        intent.putExtra("intent_preview_media_post", i)
        context.startActivity(intent)
    }

    /**
     * Adds one text block to the list, with emails, phone numbers and web addresses made tappable.
     * When colorCode is not empty, a HomeColorView built from that code follows the text as a
     * 1px-high full-width line. Each block gets this view as its click handler, so a tap on text
     * that is not a link goes to onClick.
     */
    private fun addLinkedText(
        text: String,
        list: LinearLayout,
        colorCode: String
    ) {
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_home_post, null, false)
            ?: throw NullPointerException("rootView")
        val title = rootView as CustomTextView
        // LinkMovementMethod is what lets clicks on the spans reach them; without it the spans
        // show but never fire.
        title.movementMethod = LinkMovementMethod.getInstance()

        val spannableBuilder = SpannableStringBuilder(text)
        Pattern.compile("").matcher(text)
        val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(text)
        while (emailMatcher.find()) {
            val url = emailMatcher.group(0)
            if (url.isNullOrEmpty()) {
                continue
            }
            // Email spans are built with type 0, phone spans below with type 1, and both report
            // back to this view.
            spannableBuilder.setSpan(
                MessageLinkSpan(this, url, 0),
                emailMatcher.start(), emailMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        Pattern.compile("").matcher(text)
        val phoneMatcher = Patterns.PHONE.matcher(text)
        while (phoneMatcher.find()) {
            val url = phoneMatcher.group(0)
            if (url.isNullOrEmpty()) {
                continue
            }
            spannableBuilder.setSpan(
                MessageLinkSpan(this, url, 1),
                phoneMatcher.start(), phoneMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val urlMatcher = Patterns.WEB_URL.matcher(text)
        while (urlMatcher.find()) {
            val url = urlMatcher.group(0)
            if (url.isNullOrEmpty()) {
                continue
            }
            // Web links also carry the whole media list, so a tapped link can be opened together
            // with the post's media.
            val linkSpan = PostLinkSpan(url, mediaUrl, this)
            spannableBuilder.setSpan(
                linkSpan,
                urlMatcher.start(), urlMatcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val spansToRemove = arrayListOf<CharacterStyle>()
        j3_2.i(context, 1, spannableBuilder, spansToRemove)
        j3_2.i(context, 2, spannableBuilder, spansToRemove)
        j3_2.i(context, 3, spannableBuilder, spansToRemove)
        // For every span collected in spansToRemove, drops the character at the span's start and
        // then the character just before its end. The end is read after the first removal, so it
        // already reflects the shorter text.
        spansToRemove.forEach {
            spannableBuilder.replace(spannableBuilder.getSpanStart(it), spannableBuilder.getSpanStart(it) + 1, "")
            spannableBuilder.replace(spannableBuilder.getSpanEnd(it) - 1, spannableBuilder.getSpanEnd(it), "")
        }

        title.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        list.addView(title)
        title.setOnClickListener(this)

        // Plain blocks, as from setMedia's final text, end here without a color line.
        if (colorCode.isEmpty()) return

        val right = HomeColorView(context, colorCode)
        right.setViewSet(ColorViewCallback(right, 1))
        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1)
        layoutParams.setMargins(2, 2, 2, 2)
        right.layoutParams = layoutParams
        list.addView(right)
    }

    /**
     * Inflates the card layout, attaches it, and builds LayoutPostViewBinding from looked-up
     * children. It fails at once with the resource name if any expected child is missing.
     */
    private fun bindViews(ctx: Context) {
        val rootView = LayoutInflater.from(ctx).inflate(R.layout.layout_post_view, this, false)
        addView(rootView)

        // Looks up a required child view and fails with its resource name when it is missing
        fun findRequired(id: Int): View = ViewLookup.findChildViewById(id, rootView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))

        val viewPostBtnInfo = findRequired(R.id.view_post_btn_info) as ImageButton
        val viewPostBtnViews = findRequired(R.id.view_post_btn_views) as CustomClickTextView
        val viewPostImvAnnouncer = findRequired(R.id.view_post_imv_announcer) as ImageView
        val viewPostImvAvatar = findRequired(R.id.view_post_imv_avatar) as CircularImageView
        val viewPostImvCustomProgram = findRequired(R.id.view_post_imv_custom_program) as ImageView
        val viewPostImvDraft = findRequired(R.id.view_post_imv_draft) as ImageView
        val viewPostImvOptions = findRequired(R.id.view_post_imv_options) as ImageView
        val viewPostImvPinned = findRequired(R.id.view_post_imv_pinned) as ImageView
        val viewPostImvPortfolio = findRequired(R.id.view_post_imv_portfolio) as ImageView
        val viewPostImvPrivate = findRequired(R.id.view_post_imv_private) as ImageView
        val viewPostLbTitle = findRequired(R.id.view_post_lb_title) as CustomClickTextView
        // These four containers are looked up only so that a layout without them fails here; they
        // are not part of the binding.
        findRequired(R.id.view_post_ll_labels) as LinearLayout
        findRequired(R.id.view_post_ll_media) as LinearLayout
        val viewPostLlMediaGrid = findRequired(R.id.view_post_ll_media_grid) as CustomGridMediaView
        val viewPostLlMediaPager = findRequired(R.id.view_post_ll_media_pager) as PagerMediaView
        val viewPostLlMediaThumb = findRequired(R.id.view_post_ll_media_thumb) as ThumbMediaView
        val viewPostLlPoll = findRequired(R.id.view_post_ll_poll) as LinearLayout
        val viewPostLlPollOther = findRequired(R.id.view_post_ll_poll_other) as LinearLayout
        val viewPostLlPost = findRequired(R.id.view_post_ll_post) as LinearLayout
        findRequired(R.id.view_post_ll_title) as LinearLayout
        findRequired(R.id.view_post_ll_user) as ConstraintLayout
        val viewPostPollEdtOther = findRequired(R.id.view_post_poll_edt_other) as CustomEditText
        val viewPostPollRbOther = findRequired(R.id.view_post_poll_rb_other) as CustomRadioButton
        val viewPostPollTvResult = findRequired(R.id.view_post_poll_tv_result) as CustomClickTextView
        val viewPostRgPoll = findRequired(R.id.view_post_rg_poll) as RadioGroup
        val viewPostTvComment = findRequired(R.id.view_post_tv_comment) as CustomClickTextView
        val viewPostTvLikes = findRequired(R.id.view_post_tv_likes) as CustomClickTextView
        val viewPostTvPortfolio = findRequired(R.id.view_post_tv_portfolio) as CustomTextView
        val viewPostTvReq = findRequired(R.id.view_post_tv_req) as CustomTextView
        val viewPostTvStaffOnly = findRequired(R.id.view_post_tv_staff_only) as CustomTextView
        val viewPostTvTag = findRequired(R.id.view_post_tv_tag) as CustomClickTextView
        val viewPostTxtTime = findRequired(R.id.view_post_txt_time) as CustomClickTextView
        val viewPostTxtUsername = findRequired(R.id.view_post_txt_username) as CustomClickTextView
        val viewPostVComment = findRequired(R.id.view_post_v_comment)
        val viewPostVEmpty = findRequired(R.id.view_post_v_empty)

        binding = LayoutPostViewBinding(
            rootView as ConstraintLayout,
            viewPostBtnInfo,
            viewPostBtnViews,
            viewPostImvAnnouncer,
            viewPostImvAvatar,
            viewPostImvCustomProgram,
            viewPostImvDraft,
            viewPostImvOptions,
            viewPostImvPinned,
            viewPostImvPortfolio,
            viewPostImvPrivate,
            viewPostLbTitle,
            viewPostLlMediaGrid,
            viewPostLlMediaPager,
            viewPostLlMediaThumb,
            viewPostLlPoll,
            viewPostLlPollOther,
            viewPostLlPost,
            viewPostPollEdtOther,
            viewPostPollRbOther,
            viewPostPollTvResult,
            viewPostRgPoll,
            viewPostTvComment,
            viewPostTvLikes,
            viewPostTvPortfolio,
            viewPostTvReq,
            viewPostTvStaffOnly,
            viewPostTvTag,
            viewPostTxtTime,
            viewPostTxtUsername,
            viewPostVComment,
            viewPostVEmpty,
        )
    }

    /**
     * Adds the text before the first occurrence of separator as a linked block, followed by a
     * color line built from the separator itself, and returns the text after it. Example: for
     * "Great work achievement3 today" with separator "achievement3", the block is "Great work "
     * plus an achievement3 line, and " today" is returned.
     */
    private fun addTextUntilSeparator(
        input: String,
        list: LinearLayout,
        separator: String
    ): String {
        val startIndex = input.indexOf(separator)
        addLinkedText(input.substring(0, startIndex), list, separator)
        return input.substring(startIndex + separator.length)
    }

    /**
     * Each tap first sends the tracking event, then the view id picks the action. Ids without a
     * branch of their own, such as avatar, username, time, comment and info, go to the listener's
     * onPollVote with their own id.
     */
    override fun onClick(view: View?) {
        listener.onPollVote(R.id.track_post_event, post, position)
        when (view?.id) {
            R.id.view_post_imv_options -> {
                // Menu items start as the menu resource defines them; the checks below only make
                // items visible or hide the pin item.
                var popupMenu = PopupMenu(context, view!!, Gravity.BOTTOM)
                popupMenu.setOnMenuItemClickListener(ActionMenuItemClickListener(7, this))
                popupMenu.inflate(R.menu.timeline_options)
                val menu = popupMenu.menu
                val teachingRole = AppUtils.prefs?.getString("pref_staff_type", "") ?: ""
                var txtPin = context.getString(R.string.pin_post)
                val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
                // Only signed-in non-parent users get pin, edit and extend choices. Pin reads
                // "Unpin" on a pinned post, and admins see it only on a public, published post or
                // on one already pinned.
                if (userType.isNotEmpty() && !userType.equals("parent", true)) {
                    if (post.isPinned) {
                        txtPin = context.getString(R.string.unpin)
                    }
                    menu.findItem(R.id.home_timeline_option_pin).title = txtPin
                    if (teachingRole == "admin") {
                        menu.findItem(R.id.home_timeline_option_edit).isVisible = true
                        menu.findItem(R.id.home_timeline_option_pin).isVisible = !post.isPrivate && !post.isDraft || post.isPinned
                    } else {
                        menu.findItem(R.id.home_timeline_option_pin).isVisible = false
                    }
                    menu.findItem(R.id.home_timeline_option_extend).isVisible = !post.isDraft
                }

                // Non-admins may edit their own posts, or any post when staff post approval is on.
                // Admins may always edit and delete.
                val staffPostApproval = AppUtils.prefs?.getBoolean("pref_staff_post_approval", false) ?: false
                if (teachingRole != "admin") {
                    if (post.userId == currentUid || staffPostApproval) {
                        menu.findItem(R.id.home_timeline_option_edit).isVisible = true
                    }
                } else {
                    menu.findItem(R.id.home_timeline_option_edit).isVisible = true
                }
                if (teachingRole != "admin") {
                    if (post.userId == currentUid) {
                        menu.findItem(R.id.home_timeline_option_delete).isVisible = true
                    }
                } else {
                    menu.findItem(R.id.home_timeline_option_delete).isVisible = true
                }

                // Feedback is open to admins and to users whose comma-separated registered
                // positions include "EL". Other users see it only on their own posts, and parent
                // posts never show it. Example: positions "Educator,EL" qualify, while "ELA" does
                // not, because the list is split on commas and compared whole.
                var isEL = teachingRole == "admin"
                if (!isEL) {
                    val registeredPosition = AppUtils.prefs?.getString("pref_registered_positions", "") ?: ""
                    isEL = registeredPosition.split(",").contains("EL")
                }

                if (isEL && !post.isParentPost) {
                    menu.findItem(R.id.home_timeline_option_provide_feedback).isVisible = true
                } else if (!post.isParentPost) {
                    val uid = SessionPrefs.getUserId()
                    if (post.userId == uid) {
                        menu.findItem(R.id.home_timeline_option_provide_feedback).isVisible = true
                    }
                }
                popupMenu.show()
            }

            R.id.view_post_imv_custom_program -> {
                // Non-parent users only get a short notice; parents, or users with no stored type,
                // open the custom program.
                val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
                if (userType.isNotEmpty() && !userType.equals("parent", true)) {
                    Snackbar.make(binding.viewPostImvCustomProgram, R.string.curriculum_program, Snackbar.LENGTH_SHORT).show()
                    return
                }
                Navigator.openCustomProgram(post.programId, false, context)
            }

            R.id.view_post_lb_title -> {
                // The title opens the smart link's target by type; a post without a known link
                // type passes the tap to the listener as a poll vote with the title's id.
                when (post.smartLink?.type) {
                    "events" -> Navigator.openEvent(context, post.smartLink?.id)
                    "newsletters" -> listener.onLinkClick(post.smartLink?.id ?: "", post.title)
                    "documents" -> {
                        val intent = Intent(context, DocumentDetailActivity::class.java)
                        intent.putExtra("intent_curriculum_program_id", post.smartLink?.id)
                        intent.putExtra("intent_document_staff", 1)
                        context.startActivity(intent)
                    }
                    "programming" -> Navigator.openProgramming(context, post.smartLink?.id, false, false)
                    "excursion" -> Navigator.openExcursion(context, post.smartLink?.id)
                    else -> listener.onPollVote(view?.id ?: 0, post, position)
                }
            }

            R.id.view_post_ll_post, R.id.item_home_tv_post -> {
                // Same routing as the title, used for taps on the post body and on its text
                // blocks.
                when (post.smartLink?.type) {
                    "events" -> Navigator.openEvent(context, post.smartLink?.id)
                    "newsletters" -> listener.onLinkClick(post.smartLink?.id ?: "", post.title)
                    "documents" -> {
                        val intent = Intent(context, DocumentDetailActivity::class.java)
                        intent.putExtra("intent_curriculum_program_id", post.smartLink?.id)
                        intent.putExtra("intent_document_staff", 1)
                        context.startActivity(intent)
                    }
                    "programming" -> Navigator.openProgramming(context, post.smartLink?.id, false, false)
                    "excursion" -> Navigator.openExcursion(context, post.smartLink?.id)
                    else -> listener.onPollVote(view?.id ?: 0, post, position)
                }
            }

            R.id.view_post_tv_likes -> {
                listener.onPostClick(post)
            }

            R.id.view_post_tv_tag -> {
                // childNames and childIds are parallel comma lists; a name whose index has no id
                // gets an empty child id.
                val tagText = post.childNames
                val tagNames = post.childIds
                val tagList = ArrayList<UserModel>()
                val taggedHeader = UserModel().copy(sectionTitle = context.getString(R.string.tagged))
                taggedHeader.isHeader = true

                tagList.add(0, taggedHeader)
                val rawList = tagText.split(",").toTypedArray()
                for (i in rawList.indices) {
                    var name = rawList[i]
                    // Unless full names are enabled, each tagged name shows its first word plus
                    // the first letter of its second. Example: "Ava Marie Smith" shows as "Ava M",
                    // and "Leo" stays "Leo".
                    if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SHOW_FULL_NAME_ON_TAG", false) != true) {
                        val nameParts = rawList[i].trim().split(" ").toTypedArray()
                        name = nameParts[0]
                        if (nameParts.size > 1 && nameParts[1].isNotEmpty()) {
                            name = name + " " + nameParts[1][0]
                        }
                    }
                    val tagger = UserModel().copy(name = name, childId = if (i < tagNames.size) tagNames[i] ?: "" else "")
                    tagList.add(tagger)
                }

                val alertDialog = AlertDialog.Builder(context)
                val dialogBinding = DialogListBinding.inflate(LayoutInflater.from(context))
                val dividerColor = R.color.screen_bg
                val linearLayoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
                dialogBinding.recyclerView?.apply {
                    setHasFixedSize(true)
                    this.layoutManager = linearLayoutManager
                    // The divider color is a resource id, so this check only tests that an id is
                    // set.
                    if (dividerColor > 0) {
                        val decoration = MaterialDividerItemDecoration(this@PostView.context, null, linearLayoutManager.orientation)
                        decoration.dividerColor = ContextCompat.getColor(this@PostView.context, dividerColor)
                        decoration.isLastItemDecorated = false
                        addItemDecoration(decoration)
                    }
                }
                // The header row added first at index 0 and the names after it feed the adapter in
                // that order.
                val adapter = MultiTypeAdapter(6, context, tagList)
                dialogBinding.recyclerView.adapter = adapter
                alertDialog.setCancelable(true)
                alertDialog.setView(dialogBinding.rootLayout)
                val dialog = alertDialog.create()
                dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            R.id.view_post_btn_views -> {
                Navigator.showUserList(context, context.getString(R.string.viewed_by), null, post.viewedBy, null)
            }
            R.id.view_post_poll_tv_result -> {
                val alertDialog = AlertDialog.Builder(getContext())
                val dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_poll_result, null, false)
                val chart = ViewLookup.findChildViewById(R.id.bar_chart, dialogView) as BarChart?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.bar_chart))
                    )
                val titleView = ViewLookup.findChildViewById(R.id.dialog_likes_lb_title, dialogView) as CustomTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.dialog_likes_lb_title))
                    )
                val layout = dialogView as LinearLayout
                titleView.setText(R.string.poll_result)
                alertDialog.setCancelable(true)
                alertDialog.setView(layout)

                // Recounts votes from the post's results each time the dialog opens. A result
                // counts for an option when its answer equals the option's id, or when its answer
                // is empty and the option's id equals the localized "other" label.
                for (i in pollOptions) {
                    i.process = 0
                    for (poll in post.pollResults) {
                        if (i.id == context.getString(R.string.other) && poll.answer.isEmpty() || poll.answer == i.id) {
                            i.process += 1
                        }
                    }
                }
                for (i in pollOptions) {
                    // Turns counts into whole percentages of all results, rounded to the nearest
                    // integer. Example: 1 vote of 3 gives 33.33, shown as "33%"; 2 of 3 gives
                    // "67%".
                    i.process = Math.rint(i.process.toDouble() * 100 / post.pollResults.size).toInt()
                    i.percentage = i.process.toString() + "%"
                }
                for (i in pollOptions) {
                    // Each option is appended to the chart's items, and its bar is added at the
                    // same index.
                    val idx = chart.items.size
                    chart.items.add(idx, i)
                    if (chart.orientation == 0) {
                        val container = chart.verticalContainer
                        // A container not yet laid out has height 0, so drawing waits for its
                        // first layout pass and then uses the measured size; otherwise the bar is
                        // drawn at once.
                        if (container != null && container.height == 0) {
                            container.viewTreeObserver?.addOnGlobalLayoutListener(
                                GlobalLayoutListener(container, { chart.addHorizontalBar(idx, container.width, i) }, false)
                            )
                        } else {
                            chart.addHorizontalBar(idx, chart.verticalContainer?.width ?: 0, i)
                        }
                    } else {
                        val container = chart.horizontalContainer
                        if (container != null && container.height == 0) {
                            container.viewTreeObserver?.addOnGlobalLayoutListener(
                                GlobalLayoutListener(container, { chart.addVerticalBar(idx, container.height, i) }, true)
                            )
                        } else {
                            chart.addVerticalBar(idx, chart.horizontalContainer?.height ?: 0, i)
                        }
                    }
                }
                val dialog = alertDialog.create()
                dialog.show()
            }
            else -> {
                listener.onPollVote(view?.id ?: 0, post, position)
            }
        }
    }

    /**
     * Binds a post to the card and must run before any click or poll event. It stores the post,
     * position and listener, rebuilds mediaUrl and the media views, badges and counters, text
     * blocks and poll, and then attaches this view as the click handler. isList selects list mode:
     * it keeps the full text, shows the views counter and hides, rather than only blanks, an empty
     * info button.
     */
    fun setMedia(post: PostModel, position: Int, isList: Boolean, listener: PostActionListener) {
        this.position = position
        this.post = post
        this.listener = listener
        currentUid = SessionPrefs.getUserId()

        var finalUrls = ""
        val url = post.description
        if (url.isNullOrEmpty()) {
            finalUrls = ""
        } else {
            // Collects YouTube links from the description, joined by commas. Example: a
            // description naming youtu.be/abc and youtube.com/watch?v=xyz gives
            // "youtu.be/abc,youtube.com/watch?v=xyz".
            val youtubeRegex = "(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+"
            val youtubePattern = Pattern.compile(youtubeRegex)
            val m = youtubePattern.matcher(url)
            var sep = ""
            while (m.find()) {
                finalUrls += sep + m.group().trim()
                sep = ","
            }
        }
        mediaUrl = finalUrls
        val newSeparator = if (mediaUrl.isNotEmpty() && post.mediaUrls.isNotEmpty()) "," else ""
        val internalMedia = if (post.mediaUrls.isEmpty()) {
            ""
        } else {
            // Drops empty entries and literal "null" entries from the post's own media. Example:
            // "a.jpg,,null,b.jpg" becomes "a.jpg,b.jpg", which is appended after any YouTube
            // links.
            val lastData = post.mediaUrls.split(",".toRegex()).filter { it.isNotEmpty() && it != "null" }
            lastData.joinToString(",")
        }
        mediaUrl += newSeparator + internalMedia

        if (mediaUrl.isEmpty()) {
            binding.viewPostLlMediaPager.visibility = View.GONE
            binding.viewPostLlMediaThumb.visibility = View.GONE
            binding.viewPostLlMediaGrid.visibility = View.GONE
        } else {
            // A grid style chooses the grid view; otherwise the stored timeline setting chooses
            // between the pager and thumbnails. Only one of the three media views stays visible at
            // a time.
            if (post.gridStyle.isNotEmpty()) {
                binding.viewPostLlMediaGrid.visibility = View.VISIBLE
                binding.viewPostLlMediaThumb.visibility = View.GONE
                binding.viewPostLlMediaPager.visibility = View.GONE
                binding.viewPostLlMediaGrid.setMedia(mediaUrl, this, post.gridStyle)
            } else {
                binding.viewPostLlMediaGrid.visibility = View.GONE
                if (AppUtils.prefs?.getBoolean("pref_setting_timeline_type", true) == false) {
                    binding.viewPostLlMediaPager.visibility = View.VISIBLE
                    binding.viewPostLlMediaThumb.visibility = View.GONE
                    binding.viewPostLlMediaPager.setMedia(mediaUrl, this)
                } else {
                    binding.viewPostLlMediaThumb.visibility = View.VISIBLE
                    binding.viewPostLlMediaPager.visibility = View.GONE
                    binding.viewPostLlMediaThumb.setMedia(mediaUrl, this)
                }
            }

        }

        val isPrivate = post.isPrivate

        if (post.childNames.isEmpty()) {
            binding.viewPostTvTag.visibility = View.GONE
            binding.viewPostVEmpty.visibility = View.VISIBLE
            binding.viewPostTvStaffOnly.visibility = if (isPrivate) View.VISIBLE else View.GONE
        } else {
            // Trailing empty entries are dropped before counting. Example: "Ava,Leo," counts as 2
            // tagged children.
            val childTags = post.childNames.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            binding.viewPostTvTag.visibility = View.VISIBLE
            val str: String
            str = if (AppUtils.prefs?.getBoolean("PREF_CONFIG_HIDE_CHILD_COUNT", false) == true) {
                ""
            } else {
                childTags.size.toString()
            }
            binding.viewPostTvTag.text = str
            binding.viewPostTvStaffOnly.visibility = View.GONE
            binding.viewPostVEmpty.visibility = View.GONE
        }

        // With likes, the count and a filled or outlined heart, depending on whether the signed-in
        // user is among the likers. Without likes, the info button is shown only when the post has
        // some learning detail, attachment, non-empty diary entry or reflection.
        if (post.likeCount > 0) {
            val isLiked = post.likedUserIds.any { it == SessionPrefs.getUserId() }
            binding.viewPostBtnInfo.visibility = View.VISIBLE
            binding.viewPostTvLikes.text = "%s".format(post.likeCount)
            binding.viewPostTvLikes.setCompoundDrawablesWithIntrinsicBounds(if (isLiked) R.drawable.ic_action_liked else R.drawable.ic_action_like_border, 0, 0, 0)
        } else {
            val media = arrayListOf<String>()
            post.diaries.forEach {
                if (it.content.isEmpty()) return@forEach
                media.add(it.content)
            }
            val statsEmpty = post.outcomes.isEmpty() && post.principles.isEmpty() && post.practices.isEmpty() && post.eylfOutcomes.isEmpty()
                    && post.mtopOutcomes.isEmpty() && post.nqsAreas.isEmpty() && post.curriculumItems.isEmpty() && post.learningAreas.isEmpty()
                    && post.milestones.isEmpty() && post.theorists.isEmpty() && post.goals.isEmpty() && post.attachments.isEmpty()
                    && post.skills.isEmpty() && media.size <= 0 && post.reflections.isEmpty()
            // An info button with nothing behind it is removed in list mode and only blanked
            // otherwise, so the layout keeps its place there.
            binding.viewPostBtnInfo.visibility = if (statsEmpty) if (isList) View.GONE else View.INVISIBLE else View.VISIBLE
            binding.viewPostTvLikes.text = ""
            binding.viewPostTvLikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_like, 0, 0, 0)
        }

        binding.viewPostImvOptions.visibility = View.VISIBLE
        if (AppUtils.isParentUser()) {
            binding.viewPostBtnViews.visibility = View.GONE
        } else {
            // Staff see the viewed-by counter only in list mode and only when someone has viewed
            // the post.
            if (post.viewedBy.isNotEmpty() && isList) {
                binding.viewPostBtnViews.visibility = View.VISIBLE
                binding.viewPostBtnViews.text = post.viewedBy.size.toString()
                binding.viewPostBtnViews.setOnClickListener(this)
            } else {
                binding.viewPostBtnViews.visibility = View.GONE
            }
        }

        binding.viewPostImvCustomProgram.visibility = if (post.isCustomProgram && post.programId.isNotEmpty()) View.VISIBLE else View.GONE
        if (post.title.isEmpty()) {
            binding.viewPostLbTitle.visibility = View.GONE
        } else {
            binding.viewPostLbTitle.visibility = View.VISIBLE
            binding.viewPostLbTitle.text = post.title
        }
        binding.viewPostTxtUsername.text = post.userName
        binding.viewPostTxtTime.text = post.createdDate?.let { e_2.f0(it, context) }

        if (AppUtils.prefs?.getBoolean("PREF_CONFIG_COMMENTING", true) == false) {
            binding.viewPostTvComment.visibility = View.GONE
        } else {
            binding.viewPostTvComment.visibility = View.VISIBLE
            binding.viewPostTvComment.text = if (post.commentCount > 0) "%s".format(post.commentCount) else ""
        }

        val hideIcon = if (post.isParentPost) "parent" else "staff"
        binding.viewPostTvPortfolio.visibility = View.VISIBLE
        binding.viewPostImvPortfolio.visibility = View.VISIBLE

        // Known post types get a translated label. An unknown non-empty type keeps the icon
        // without a label, and an empty type hides both.
        when (post.postType) {
            "Learning Story" -> binding.viewPostTvPortfolio.setText(R.string.learning_story)
            "Observation" -> binding.viewPostTvPortfolio.setText(R.string.observation)
            "Follow up" -> binding.viewPostTvPortfolio.setText(R.string.follow_up)
            "Portfolio" -> binding.viewPostTvPortfolio.setText(R.string.portfolio)
            else -> {
                if (post.postType.isNotEmpty()) binding.viewPostTvPortfolio.visibility = View.GONE
                else {
                    binding.viewPostTvPortfolio.visibility = View.GONE
                    binding.viewPostImvPortfolio.visibility = View.GONE
                }
            }
        }
        binding.viewPostImvDraft.visibility = if (post.isDraft) View.VISIBLE else View.GONE
        // A pinned post shows the pin in place of the private icon.
        if (post.isPinned) {
            binding.viewPostImvPrivate.visibility = View.GONE
            binding.viewPostImvPinned.visibility = View.VISIBLE
        } else {
            binding.viewPostImvPinned.visibility = View.GONE
            binding.viewPostImvPrivate.visibility = if (isPrivate) View.VISIBLE else View.GONE
        }
        binding.viewPostTvReq.visibility = if (post.isRequested) View.VISIBLE else View.GONE
        binding.viewPostImvAnnouncer.visibility = if (post.isAnnouncement) View.VISIBLE else View.GONE

        // With the default "-", the logo path is never empty, so posts with no author id or
        // written by the centre account show the feature logo, and all others show the author's
        // avatar.
        val logoUrl = AppUtils.prefs?.getString("PREF_CONFIG_FEATURE_LOGO", "-") ?: "-"
        val currentUserId = post.userId
        if (logoUrl.isNotEmpty() && (currentUserId.isEmpty() || currentUserId == SessionPrefs.getCentreUserId())) {
            val logoPath = AppUtils.getImageUrl(AppUtils.prefs?.getString("PREF_CONFIG_FEATURE_LOGO", "-") ?: "-")
            AppUtils.loadImage(context, binding.viewPostImvAvatar, logoPath, 0, 0)
        } else {
            AppUtils.loadAvatar(context, binding.viewPostImvAvatar, currentUserId, hideIcon, false)
        }

        var text = if (post.description.isEmpty()) "" else post.description
        if (!text.isNullOrEmpty() && !isList && (post.category.isNotEmpty() || post.category != "menu")) {
            text = shortenText(text)
        }

        // Old text blocks are removed first, because a reused card would otherwise keep the
        // previous post's text.
        binding.viewPostLlPost.removeAllViews()
        // Matches achievement markers such as "achievement3" or "achievement2.5". Each marker
        // found cuts the text into a block followed by a color line, and whatever remains after
        // the last marker is added as a plain block.
        val regex = "achievement[01234].5|achievement[012345]"
        val pattern = Pattern.compile(regex)
        val achievementMatcher = pattern.matcher(text)
        while (achievementMatcher.find()) {
            text = addTextUntilSeparator(text, binding.viewPostLlPost, achievementMatcher.group())
        }
        if (text.isNotEmpty()) {
            addLinkedText(text, binding.viewPostLlPost, "")
        }
        // A post without text (a photo's) leaves no empty block to tap.
        binding.viewPostLlPost.visibility = if (binding.viewPostLlPost.childCount > 0) View.VISIBLE else View.GONE

        // Poll options are rebuilt from scratch for every bind, so counts from an earlier post are
        // never mixed in.
        pollOptions.clear()
        val poll = post.poll
        if (poll != null) {
            var pollResult: PollResultModel? = null
            binding.viewPostPollTvResult.visibility = View.GONE
            if (post.pollResults.isNotEmpty()) {
                val uid = SessionPrefs.getUserId()
                // Searching the reversed list finds the user's latest vote when there are several.
                // The result link appears only once that user has voted.
                pollResult = post.pollResults.reversed().firstOrNull { it.userId == uid }
                if (pollResult != null) {
                    binding.viewPostPollTvResult.visibility = View.VISIBLE
                }
            }
            binding.viewPostLlPoll.visibility = View.VISIBLE
            // The saved vote's button, checked as it is added, is no new vote: the listener comes back after.
            binding.viewPostRgPoll.setOnCheckedChangeListener(null)
            binding.viewPostRgPoll.removeAllViews()
            // Fixed option ids "a1" to "a10" are what the saved answers and the result counts are
            // matched against.
            addPollOption(poll.option1, "a1", false, pollResult)
            addPollOption(poll.option2, "a2", false, pollResult)
            addPollOption(poll.option3, "a3", false, pollResult)
            addPollOption(poll.option4, "a4", false, pollResult)
            addPollOption(poll.option5, "a5", false, pollResult)
            addPollOption(poll.option6, "a6", false, pollResult)
            addPollOption(poll.option7, "a7", false, pollResult)
            addPollOption(poll.option8, "a8", false, pollResult)
            addPollOption(poll.option9, "a9", false, pollResult)
            addPollOption(poll.option10, "a10", false, pollResult)
            if (poll.hasOther) {
                binding.viewPostLlPollOther.visibility = View.VISIBLE
                addPollOption("", other = true, pollResult = pollResult)
            }
            else binding.viewPostLlPollOther.visibility = View.GONE
            binding.viewPostRgPoll.setOnCheckedChangeListener(pollCheckedListener)
        } else {
            binding.viewPostLlPoll.visibility = View.GONE
        }

        // Listeners are attached on every bind, after all content is set; all of them route into
        // onClick.
        binding.viewPostPollTvResult.setOnClickListener(this)
        binding.viewPostImvOptions.setOnClickListener(this)
        binding.viewPostImvCustomProgram.setOnClickListener(this)
        binding.viewPostTvLikes.setOnClickListener(this)
        binding.viewPostTvComment.setOnClickListener(this)
        binding.viewPostBtnInfo.setOnClickListener(this)
        binding.viewPostTvTag.setOnClickListener(this)
        binding.viewPostTxtUsername.setOnClickListener(this)
        binding.viewPostImvAvatar.setOnClickListener(this)
        binding.viewPostLlPost.setOnClickListener(this)
        binding.viewPostTxtTime.setOnClickListener(this)
        binding.viewPostLbTitle.setOnClickListener(this)
    }
}
