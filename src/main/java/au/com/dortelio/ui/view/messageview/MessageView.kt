/*
 * Renders one message-board post as a row: the constructors inflate and bind the child views, and
 * setMedia then fills them from a MessageModel, covering media links, tags, likes, read state, the
 * post text, comments and the comment box. setMedia stores the message and listener that every
 * click handler later reads, so it must run before any click reaches the view. onClick sends each
 * tap by view id. Likes and read confirmations go through the activity's messageViewModel, while
 * options, comment sending and comment deletion go through MessageListListener. Recycled rows are
 * rebound by calling setMedia again, so each step resets or replaces whatever an earlier bind left
 * behind.
 */
package au.com.dortelio.ui.view.messageview

import au.com.dortelio.domain.model.copy
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView

import com.bumptech.glide.e_2
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.android.material.divider.MaterialDividerItemDecoration

import app.message.MessageListListener

import callback.ItemClickListener

import postview.MessageLinkSpan

import au.com.dortelio.R

import app.reflection.ReflectionStaffAdapter

import views.ViewFinder as ViewLookup

import compat.ColorResolver

import me.AppUtils
import app.ui.listing.SessionPrefs

import databinding.DialogDiaryCompleteBinding
import databinding.ItemMessageCommentBinding
import databinding.MessageViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements View.OnClickListener for its own child views and ItemClickListener for the media
 * child views that setMedia passes it to.
 */
class MessageView : RelativeLayout, View.OnClickListener, ItemClickListener {

    /**
     * Set on every setMedia call and read by all click handlers; being lateinit, reading it before
     * the first setMedia throws UninitializedPropertyAccessException.
     */
    lateinit var message: MessageModel
    /**
     * Set by setMedia; toggleLike and the read handler cast it to MessageListActivity, so it must
     * be that activity for those clicks to work.
     */
    lateinit var listener: MessageListListener
    /**
     * Assigned once in bindViews, which every constructor calls, so it is ready before setMedia
     * runs.
     */
    lateinit var binding: MessageViewBinding
    /**
     * Comma-joined list of media links built by setMedia; it is handed whole to the media child
     * view and to the preview screen.
     */
    lateinit var mediaUrl: String
    /**
     * Recomputed from scratch on each setMedia call and used there only to choose the like icon.
     */
    var liked = false
    /**
     * Cached in bindViews and used to inflate the comment rows in setMedia.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Holds the text watcher from the previous bind so the next bind can remove it before adding a
     * new one.
     */
    private var commentWatcher: TextWatcher? = null

    /**
     * Every constructor calls bindViews, so binding and inflater exist as soon as the view is
     * constructed.
     */
    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    /**
     * A like tap coming from a media child view takes the same path as a tap on the likes counter.
     */
    override fun onLikeClick(view: View) {
        toggleLike()
    }

    /**
     * Passes the whole comma-joined mediaUrl together with the tapped position, and marks the
     * media as not local.
     */
    override fun onMediaClick(position: Int, view: View, data: Any?) {
        val intent = Intent(context, PreviewActivity::class.java)
        intent.putExtra("intent_preview_media", mediaUrl)
        intent.putExtra("intent_preview_is_local", false)
        intent.putExtra("intent_preview_media_post", position)
        context.startActivity(intent)
    }

    /**
     * Inflates the row layout without attaching it, adds it as the only child, then looks up each
     * required view in a fixed order; the first lookup that fails makes the run block return null,
     * and the elvis throws.
     */
    fun bindViews(context: Context) {
        val convertView = LayoutInflater.from(context)
            .inflate(R.layout.layout_message_view, this, false)
        addView(convertView)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.add_comment_btn_send
        // Example: if view_message_ll_media is missing, id holds R.id.view_message_ll_media when
        // the block returns null, so the exception names that resource.
        binding = run bind@{
            val addCommentBtnSend =
                ViewLookup.findChildViewById(id, convertView) as ImageButton? ?: return@bind null
            id = R.id.add_comment_edt_message
            val addCommentEdtMessage =
                ViewLookup.findChildViewById(id, convertView) as CustomEditText? ?: return@bind null
            id = R.id.view_message_btn_info
            val viewMessageBtnInfo =
                ViewLookup.findChildViewById(id, convertView) as CustomImageButton? ?: return@bind null
            id = R.id.view_message_imv_avatar
            val viewMessageImvAvatar =
                ViewLookup.findChildViewById(id, convertView) as CircularImageView? ?: return@bind null
            id = R.id.view_message_imv_new
            val viewMessageImvNew =
                ViewLookup.findChildViewById(id, convertView) as ImageView? ?: return@bind null
            id = R.id.view_message_imv_options
            val viewMessageImvOptions =
                ViewLookup.findChildViewById(id, convertView) as ImageView? ?: return@bind null
            id = R.id.view_message_imv_pinned
            val viewMessageImvPinned =
                ViewLookup.findChildViewById(id, convertView) as ImageView? ?: return@bind null
            id = R.id.view_message_ll_buttons
            val viewMessageLlButtons =
                ViewLookup.findChildViewById(id, convertView) as LinearLayout? ?: return@bind null
            id = R.id.view_message_ll_comments
            val viewMessageLlComments =
                ViewLookup.findChildViewById(id, convertView) as LinearLayout? ?: return@bind null
            id = R.id.view_message_ll_media
            val viewMessageLlMedia =
                ViewLookup.findChildViewById(id, convertView) as LinearLayout? ?: return@bind null
            id = R.id.view_message_ll_msg
            val viewMessageLlMsg =
                ViewLookup.findChildViewById(id, convertView) as LinearLayout? ?: return@bind null
            id = R.id.view_message_rl_user
            val viewMessageRlUser =
                ViewLookup.findChildViewById(id, convertView) as ConstraintLayout? ?: return@bind null
            id = R.id.view_message_tv_comment
            val viewMessageTvComment =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_tv_likes
            val viewMessageTvLikes =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_tv_read
            val viewMessageTvRead =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_tv_tag
            val viewMessageTvTag =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_txt_time
            val viewMessageTxtTime =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_txt_username
            val viewMessageTxtUsername =
                ViewLookup.findChildViewById(id, convertView) as CustomClickTextView? ?: return@bind null
            id = R.id.view_message_v_empty
            // These three are used as plain View, so no cast is applied and only their presence is
            // checked.
            val viewMessageVEmpty =
                ViewLookup.findChildViewById(id, convertView) ?: return@bind null
            id = R.id.view_message_v_empty1
            val viewMessageVEmpty1 =
                ViewLookup.findChildViewById(id, convertView) ?: return@bind null
            id = R.id.view_message_v_tablet
            val viewMessageVTablet =
                ViewLookup.findChildViewById(id, convertView) ?: return@bind null
            // The inflated root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            MessageViewBinding(
                convertView as LinearLayout,
                addCommentBtnSend,
                addCommentEdtMessage,
                viewMessageBtnInfo,
                viewMessageImvAvatar,
                viewMessageImvNew,
                viewMessageImvOptions,
                viewMessageImvPinned,
                viewMessageLlButtons,
                viewMessageLlComments,
                viewMessageLlMedia,
                viewMessageLlMsg,
                viewMessageRlUser,
                viewMessageTvComment,
                viewMessageTvLikes,
                viewMessageTvRead,
                viewMessageTvTag,
                viewMessageTxtTime,
                viewMessageTxtUsername,
                viewMessageVEmpty,
                viewMessageVEmpty1,
                viewMessageVTablet,
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + convertView.resources.getResourceName(id)
        )
        inflater = LayoutInflater.from(context)
        // The tablet layout only carries this marker view on tablet configurations
        val container = LayoutInflater.from(context)
            .inflate(R.layout.layout_tablet, null, false)
        // The inflated container is never attached; it is only used as a probe, and it is then
        // discarded.
        val vTablet = ViewLookup.findChildViewById(R.id.layout_tablet, container)
        // When the marker is absent, viewMessageVTablet keeps whatever visibility the row layout
        // gives it.
        if (vTablet != null) {
            binding.viewMessageVTablet.visibility = View.VISIBLE
        }
    }

    /**
     * Starts likeMessage in the view model's scope, so the request is not tied to this view's
     * lifetime.
     */
    fun toggleLike() {
        val activity = listener as MessageListActivity
        // Captures the current message before the coroutine starts, so a rebind that reassigns
        // message during the request does not change which message gets liked.
        val likedMessage = message
        val messageViewModel = activity.messageViewModel
        messageViewModel.viewModelScope.launch {
            messageViewModel.likeMessage(likedMessage)
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so the call does nothing.
     */
    override fun onClick(view: View?) {
        val resId = view?.id
        when (resId) {
            R.id.view_message_tv_likes -> {
                toggleLike()
            }

            R.id.view_message_tv_comment -> {
                val animator: ViewPropertyAnimator
                var animatorListener: Animator.AnimatorListener? = null
                // Visible list: isFlagged is set to true so that setMedia keeps the list collapsed
                // on a rebind, and the list fades to alpha 0 and becomes GONE only when the fade
                // ends.
                if (binding.viewMessageLlComments.visibility == View.VISIBLE) {
                    message.isFlagged = true
                    animator = binding.viewMessageLlComments.animate().alpha(0f)
                    animatorListener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.viewMessageLlComments.visibility = View.GONE
                        }
                    }
                } else {
                    // Hidden list: the list is made visible at alpha 0 first, so the fade to 1
                    // starts from transparent rather than flashing in at full opacity.
                    message.isFlagged = false
                    binding.viewMessageLlComments.visibility = View.VISIBLE
                    binding.viewMessageLlComments.alpha = 0f
                    animator = binding.viewMessageLlComments.animate().alpha(1f)
                }
                // The view's animator keeps its listener between animations, so passing null when
                // expanding drops any fade-out listener left from an earlier collapse, which would
                // otherwise hide the list when this fade-in ends.
                animator.setListener(animatorListener)
            }

            // The session values and the user name are read on the calling thread; flowOn runs
            // only the confirmRead call on Dispatchers.IO, and onEach hands its result to
            // onReadConfirmed in the collector's context inside viewModelScope.
            R.id.view_message_tv_read -> {
                val activity = listener as MessageListActivity
                val readMessage = message
                val messageViewModel = activity.messageViewModel
                val centreId = SessionPrefs.getCentreId()
                val userId = SessionPrefs.getUserId()
                val userToken = SessionPrefs.getUserToken()
                val userName = me.SessionHolder.prefs.fullName
                val remoteSource = messageViewModel.remoteSource
                flow {
                    emit(remoteSource.confirmRead(centreId, userId, userToken, userName, readMessage))
                }
                    .flowOn(Dispatchers.IO)
                    .onEach { messageViewModel.onReadConfirmed(it) }
                    .launchIn(messageViewModel.viewModelScope)
            }

            // Pairs ids with names by position, so staffNames[i] is taken as the name for
            // staffIds[i]; the resulting list is shown in a dialog titled with the tagged string.
            R.id.view_message_tv_tag -> {
                val staffList = ArrayList<UserModel>()
                message.staffIds.forEachIndexed { index, id ->
                    staffList.add(
                        UserModel().copy(userId = id, name = message.staffNames[index])
                    )
                }
                showUserList(context.getString(R.string.tagged), staffList)
            }

            // Builds the options menu anchored to the tapped view; any choice is forwarded to the
            // listener with the item id and the current message, and the handler returns true to
            // mark the click as consumed.
            R.id.view_message_imv_options -> {
                val popupMenu = PopupMenu(context, view, Gravity.BOTTOM)
                popupMenu.setOnMenuItemClickListener { item ->
                    listener.onOptionsItemClick(item.itemId, message)
                    true
                }
                popupMenu.inflate(R.menu.view_message_options)
                // With no prefs the type is empty, which falls through to the per-user branch
                // below.
                val userType = AppUtils.prefs?.getString("pref_staff_type", "") ?: ""
                // The admin check here ignores case; an admin gets edit and delete, and pin only
                // while the message is not already pinned.
                if (userType.equals("admin", true)) {
                    if (!message.isPinned) {
                        popupMenu.menu.findItem(R.id.view_message_option_pin).isVisible = true
                    }
                    popupMenu.menu.findItem(R.id.view_message_option_edit).isVisible = true
                    popupMenu.menu.findItem(R.id.view_message_option_delete).isVisible = true
                } else {
                    // Other users see edit and delete only on messages whose userId matches their
                    // own.
                    val userId = SessionPrefs.getUserId()
                    if (message.userId == userId) {
                        popupMenu.menu.findItem(R.id.view_message_option_edit).isVisible = true
                        popupMenu.menu.findItem(R.id.view_message_option_delete).isVisible = true
                    }
                }
                popupMenu.show()
            }


            // Returns early when the message has no likes, so no empty dialog is shown; otherwise
            // each like becomes a UserModel built from its staff id and staff name.
            R.id.view_message_btn_info -> {
                val likes = ArrayList<UserModel>()
                if (message.messageLikes.isEmpty()) return
                for (like in message.messageLikes) {
                    likes.add(UserModel().copy(userId = like.staffId, name = like.staff))
                }
                showUserList(context.getString(R.string.title_likes), likes)
            }


        }
    }

    @SuppressLint("SetTextI18n")
    fun setMedia(message: MessageModel, position: Int, callback: MessageListListener) {
        // The pattern is compiled on each call; group() returns the whole match, including any
        // scheme and host, and not only the captured id character.
        val URL_REGEX =
            "(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+"
        val pattern: Pattern = Pattern.compile(URL_REGEX)
        this.listener = callback
        this.message = message
        var delimiter = ""
        mediaUrl = ""
        if (!message.post.isNullOrEmpty()) {
            val matcher: Matcher = pattern.matcher(message.post)
            // Example: the post "see youtu.be/abc and youtu.be/xyz" gives
            // "youtu.be/abc,youtu.be/xyz"; with a message.mediaUrl of "img.jpg" the next step
            // appends it to give "youtu.be/abc,youtu.be/xyz,img.jpg".
            while (matcher.find()) {
                mediaUrl += delimiter + matcher.group().trim()
                delimiter = ","
            }
        }

        // A comma is added only when both parts are non-empty; with no links in the post, mediaUrl
        // becomes message.mediaUrl unchanged.
        delimiter = if (mediaUrl.isNotEmpty() && message.mediaUrl.isNotEmpty()) "," else ""
        mediaUrl += delimiter + message.mediaUrl

        if (mediaUrl.isNotEmpty()) {
            binding.viewMessageLlMedia.visibility = View.VISIBLE
            // The media child is created once and then reused on later binds; a stored false for
            // the timeline pref picks PagerMediaView, while true, no stored value or no prefs
            // picks ThumbMediaView.
            if (binding.viewMessageLlMedia.childCount == 0) {
                val prefs = AppUtils.prefs
                val view =
                    if (prefs != null && !prefs.getBoolean("pref_setting_timeline_type", true))
                        PagerMediaView(context, null)
                    else ThumbMediaView(context, null)
                binding.viewMessageLlMedia.addView(view)
            }

            // Only the first child is fed the new links; it receives this view as its click
            // listener, which brings taps back to onMediaClick and onLikeClick.
            val child = binding.viewMessageLlMedia.getChildAt(0)
            when (child) {
                is ThumbMediaView -> child.setMedia(mediaUrl, this)
                is PagerMediaView -> child.setMedia(mediaUrl, this)
            }
        } else {
            binding.viewMessageLlMedia.visibility = View.GONE
        }

        // The tag counter appears only when both lists are non-empty and shows the number of ids;
        // the spacer takes its place otherwise.
        if (message.staffIds.isNotEmpty() && message.staffNames.isNotEmpty()) {
            binding.viewMessageVEmpty1.visibility = View.GONE
            binding.viewMessageTvTag.visibility = View.VISIBLE
            binding.viewMessageTvTag.text = "${message.staffIds.size}"
        } else {
            binding.viewMessageVEmpty1.visibility = View.VISIBLE
            binding.viewMessageTvTag.visibility = View.GONE
        }

        val currentUserId = SessionPrefs.getUserId()
        // liked is set when the current user appears among this message's likers (a row rebound after an undo is not).
        liked = false
        if (message.messageLikes.isNotEmpty()) {
            for (commentModel in message.messageLikes) {
                if (commentModel.staffId == currentUserId) {
                    liked = true
                    break
                }
            }
        }

        // With at least one like, the count and the filled or outlined icon are shown along with
        // the info button; with zero likes, the text is cleared and the plain icon is shown
        // regardless of liked.
        if (message.likes > 0) {
            binding.viewMessageTvLikes.text = "%s".format(message.likes)
            val icon = if (liked) R.drawable.ic_action_liked
            else R.drawable.ic_action_like_border
            binding.viewMessageTvLikes.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            binding.viewMessageVEmpty.visibility = View.GONE
            binding.viewMessageBtnInfo.visibility = View.VISIBLE
        } else {
            binding.viewMessageVEmpty.visibility = View.VISIBLE
            binding.viewMessageBtnInfo.visibility = View.GONE
            binding.viewMessageTvLikes.text = ""
            binding.viewMessageTvLikes.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_action_like, 0, 0, 0
            )
        }

        binding.viewMessageTxtUsername.text = message.userName
        // A null dateAdded passes null to the time text, which then shows as empty.
        val datetime = message.dateAdded?.let { e_2.f0(it, context) }
        binding.viewMessageTxtTime.text = datetime
        AppUtils.loadThumbnail(
            context,
            binding.viewMessageImvAvatar,
            message.userId,
            "staff",
            false,
        )
        // The post container is cleared on every bind so a recycled row never keeps the previous
        // message's text.
        binding.viewMessageLlMsg.removeAllViews()
        if (message.post.isNotEmpty()) {
            val postView = LayoutInflater.from(context)
                .inflate(R.layout.layout_item_home_post, null, false)
                ?: throw NullPointerException("rootView")
            // The inflated layout's root must itself be a CustomTextView, or this cast throws.
            val tvPost = (postView as CustomTextView)
                .apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    // The SPANNABLE buffer type makes the text a Spannable that the next line can
                    // cast and add spans to; LinkMovementMethod lets those spans receive taps.
                    setText(message.post, TextView.BufferType.SPANNABLE)
                    val spannable = this.text as Spannable
                    // Each web-URL match gets a MessageLinkSpan over its exact character range;
                    // exclusive-exclusive bounds stop the span from growing onto text inserted at
                    // its edges.
                    val matcher: Matcher = Patterns.WEB_URL.matcher(message.post)
                    while (matcher.find()) {
                        val url: String? = matcher.group(0)
                        if (!url.isNullOrEmpty()) {
                            spannable.setSpan(
                                MessageLinkSpan(url, this@MessageView),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                }
            binding.viewMessageLlMsg.addView(tvPost)
            tvPost.setOnClickListener(this)
        }

        // Cancels any fade still running from an earlier bind and drops its listener, then resets
        // alpha to 1, because a finished fade-out leaves alpha at 0 on the reused view.
        binding.viewMessageLlComments.animate().setListener(null).cancel()
        binding.viewMessageLlComments.alpha = 1f
        binding.viewMessageLlComments.visibility = if (message.isFlagged) View.GONE else View.VISIBLE
        val userType = AppUtils.prefs?.getString("pref_staff_type", "") ?: ""
        // Options are shown to the message's author or to a user whose stored type is exactly
        // "admin".
        val optionsState = if (currentUserId == message.userId || userType == "admin") View.VISIBLE else View.GONE
        binding.viewMessageImvOptions.visibility = optionsState
        val isOwner = message.userId == currentUserId
        // Authors and users already in readConfirmation see no new badge, and the read button
        // becomes INVISIBLE, keeping its space, rather than GONE.
        if (isOwner || message.readConfirmation.any { it.userId == currentUserId }) {
            binding.viewMessageImvNew.visibility = View.GONE
            binding.viewMessageTvRead.visibility = View.INVISIBLE
        } else {
            binding.viewMessageImvNew.visibility = View.VISIBLE
            binding.viewMessageTvRead.visibility = View.VISIBLE
        }

        val pinnedState = if (message.isPinned) View.VISIBLE else View.GONE
        binding.viewMessageImvPinned.visibility = pinnedState

        // The comment list is rebuilt from scratch on each bind; each row is inflated against the
        // list only for its layout params, not attached, and then added at the end of the loop.
        if (this.message.messageComments.isNotEmpty()) {
            binding.viewMessageTvComment.text = "${this.message.messageComments.size}"
            binding.viewMessageLlComments.removeAllViews()
            for (commentModel in this.message.messageComments) {
                val view = inflater.inflate(
                    R.layout.item_message_comment,
                    binding.viewMessageLlComments,
                    false
                )
                // id holds the view being looked up, so a missing one can be reported by name
                var id = R.id.item_message_comment_btn_delete
                // Same lookup pattern as bindViews; the root must be a SwipeRevealLayout, and it
                // is passed both as the root and as the swipe layout.
                val itemBinding = run bind@{
                    val btnDelete =
                        ViewLookup.findChildViewById(id, view) as CustomClickTextView? ?: return@bind null
                    id = R.id.item_message_comment_imv_avatar
                    val imvAvatar =
                        ViewLookup.findChildViewById(id, view) as CircularImageView? ?: return@bind null
                    id = R.id.item_message_comment_left_view
                    val leftView = ViewLookup.findChildViewById(id, view) ?: return@bind null
                    id = R.id.item_message_comment_txt_msg
                    val txtMsg =
                        ViewLookup.findChildViewById(id, view) as CustomClickTextView? ?: return@bind null
                    id = R.id.item_message_comment_txt_time
                    val txtTime =
                        ViewLookup.findChildViewById(id, view) as CustomTextView? ?: return@bind null
                    id = R.id.item_message_comment_txt_username
                    val txtUsername =
                        ViewLookup.findChildViewById(id, view) as CustomTextView? ?: return@bind null
                    val swipeRoot = view as SwipeRevealLayout
                    ItemMessageCommentBinding(
                        swipeRoot,
                        btnDelete,
                        imvAvatar,
                        leftView,
                        txtMsg,
                        txtTime,
                        txtUsername,
                        swipeRoot,
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
                itemBinding.itemMessageCommentTxtMsg.text = commentModel.comment
                itemBinding.itemMessageCommentTxtUsername.text = commentModel.staff
                itemBinding.itemMessageCommentTxtTime.text =
                    commentModel.dateAdded?.let { e_2.f0(it, context) }


                val swipeLayout = itemBinding.root
                // Dragging is locked unless the user is an admin or wrote the comment, so only
                // they can swipe a row open to reach its delete button.
                val isAdmin = SessionPrefs.getUserType() == "admin"
                val user = commentModel.staffId
                swipeLayout.setLockDrag(!isAdmin && SessionPrefs.getUserId() != user)
                // Closes the row with an animation and then asks the listener to delete this
                // comment from this message.
                itemBinding.itemMessageCommentBtnDelete.setOnClickListener {
                    itemBinding.root.close(true)
                    listener.onDeleteComment(this.message, commentModel)
                }
                AppUtils.loadThumbnail(
                    context,
                    itemBinding.itemMessageCommentImvAvatar,
                    user,
                    "staff",
                    false,
                )
                binding.viewMessageLlComments.addView(swipeLayout)
            }
        } else {
            // With no comments, the list is cleared of old rows and the counter shows "0".
            binding.viewMessageLlComments.removeAllViews()
            binding.viewMessageTvComment.text = "0"
        }

        with(binding) {
            // Removing the previous watcher first keeps rebinds from stacking watchers on the same
            // field; doAfterTextChanged returns the watcher it adds, which is stored for the next
            // bind.
            commentWatcher?.let { addCommentEdtMessage.removeTextChangedListener(it) }
            commentWatcher = addCommentEdtMessage.doAfterTextChanged {
                addCommentBtnSend.isEnabled = (it?.length ?: 0) > 0
            }
            // Setting the text after the watcher is attached fires it, so the send button starts
            // disabled when pendingText is empty and enabled otherwise.
            addCommentEdtMessage.setText(this@MessageView.message.pendingText)
            // Sends the field's current text with the current message; the field is not cleared
            // here.
            addCommentBtnSend.setOnClickListener {
                listener.onSendComment(
                    this@MessageView.message,
                    addCommentEdtMessage.text.toString(),
                )
            }
            // The listeners are set again on every bind, and all of them lead to onClick, which
            // dispatches on the view id.
            viewMessageTvTag.setOnClickListener(this@MessageView)
            viewMessageTvTag.setOnClickListener(this@MessageView)
            viewMessageTvRead.setOnClickListener(this@MessageView)
            viewMessageBtnInfo.setOnClickListener(this@MessageView)
            viewMessageTvLikes.setOnClickListener(this@MessageView)
            viewMessageTvComment.setOnClickListener(this@MessageView)
            viewMessageImvOptions.setOnClickListener(this@MessageView)
        }
    }

    /**
     * Shows the users in a dialog that cannot be cancelled, so it closes only through the OK
     * button.
     */
    fun showUserList(title: String, list: ArrayList<UserModel>) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val binding = DialogDiaryCompleteBinding.bind(inflater.inflate(R.layout.dialog_user_list, null, false))
        dialogBuilder.setTitle(title)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(binding.root)
        // The header and side labels are hidden, leaving only the title and the list.
        binding.tvHeader.visibility = View.GONE
        binding.tvLeft.visibility = View.GONE
        binding.tvRight.visibility = View.GONE
        binding.recyclerView.let {
            val divider = R.color.upload_edt_hint
            val manager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
            it.layoutManager = manager
            // A real color resource id is non-zero, so the divider decoration is added; no divider
            // is drawn after the last item.
            if (divider > 0) {
                val item = MaterialDividerItemDecoration(context, null, manager.orientation)
                item.dividerColor = ColorResolver.getColor(context, divider)
                item.isLastItemDecorated = false
                it.addItemDecoration(item)
            }
        }
        // The adapter receives the list that was passed in, and is set after the layout manager
        // and the divider have been configured.
        binding.recyclerView.adapter = ReflectionStaffAdapter(context, list, false)
        dialogBuilder.setPositiveButton(context.getText(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.create().show()
    }

    companion object {
        /** The static placeholders the Java dialog handlers read (both 0). */
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0
    }
}
