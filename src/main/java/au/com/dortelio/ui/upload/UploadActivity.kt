/*
 * Drives a form for creating a post or editing an existing one, filling it either from a PostModel
 * passed in the intent or from draft strings kept in preferences. Click listeners, pickers and ten
 * result launchers write the user's choices into this activity's public fields and count labels:
 * id strings, outcome lists, tagged users, the related post and media. On submit, onSubmitClicked
 * validates and runs MediaProcessor over mediaList. sendRequest then gathers the form and those
 * fields into the repository's upload flow and forwards each emission to the view model.
 * observeViewModel ends the screen with RESULT_OK on the first emission. setupViews must run
 * before the other methods, because it sets the string tags that updateTagVisibility and
 * sendRequest cast, and it resets the shared SelectedUsers list.
 */
package au.com.dortelio.ui.upload

import au.com.dortelio.domain.model.*
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.IntentCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import au.com.dortelio.R
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.RelatedPostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.view.CustomTextView
import com.google.android.gms.internal.measurement.j3_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityUploadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import media.MediaDialog
import processing.MediaProcessor
import me.SessionHolder as UserPrefs
import me.AppUtils
import util.RoleUtils
import util.SelectedUsers
import util.UserSession
import app.checklist.DraftTextWatcher
import app.upload.UploadClickListener
import app.upload.UploadResultCallback
import app.upload.upload
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class UploadActivity : Hilt_UploadActivity<ActivityUploadBinding>() {
    /**
     * Created lazily by viewModels. It supplies the repository used in sendRequest and the
     * uploadLiveData flow that observeViewModel watches.
     */
    val viewModel by viewModels<UploadViewModel>()

    /**
     * Read from the intent only on the edit path. When true, the passed post becomes the related
     * post of a new one, and sendRequest sends an empty edit id.
     */
    @JvmField var isMediaExtend = false
    /**
     * Set from the "intent_media_edit" extra. It picks the prefill source in setupViews, stops
     * saveDraft from writing, and makes setPortfolioType read fields from post.
     */
    @JvmField var isMediaEdit = false
    /**
     * Its postNo serves as the display label of the related post, and its postId mirrors
     * relatedPostId.
     */
    @JvmField var relatedPost: RelatedPostModel? = null
    /**
     * On the edit path these outcome lists are rebuilt from the post with only nameEn set. They
     * are passed unchanged to upload.
     */
    @JvmField var aboriginalWays = arrayListOf<OutComeModel>()
    @JvmField var phoenixCups = arrayListOf<OutComeModel>()
    @JvmField var veyldfOutcomes = arrayListOf<OutComeModel>()
    @JvmField var kbcOptions = arrayListOf<OutComeModel>()
    @JvmField var sevenPillars = arrayListOf<OutComeModel>()
    @JvmField var hashTags = arrayListOf<OutComeModel>()
    /**
     * Staff entries; only those with hasSelected set are counted by updateTaggingCount and sent as
     * selectedGoals.
     */
    @JvmField var taggingList = arrayListOf<OutComeModel>()

    /**
     * Assigned only on the edit path of setupViews. The other reads of post sit behind isMediaEdit
     * checks.
     */
    private lateinit var post: PostModel
    /**
     * The id strings below are joined with "," except mediaIds and kindergartenIds, which use ";".
     * updateTotalCount splits each with the same separator.
     */
    @JvmField var subjectIds = ""
    /**
     * On edit this is set to the post's postId and is sent to upload as currentPostId.
     */
    @JvmField var postId: String? = null
    /**
     * Whenever updateTaggedCount finds this non-empty, it also ticks the private checkbox.
     */
    @JvmField var taggedUsers: ArrayList<UserModel>? = null
    /**
     * Names joined with ", " by updateTaggedUserNames; sent as the second form parameter.
     */
    private var taggedUserNames = ""
    @JvmField var curriculumIds = ""
    @JvmField var sevenPillarIds = ""
    @JvmField var mediaIds = ""
    @JvmField var kbcIds = ""
    @JvmField var mtopIds = ""
    @JvmField var kindergartenIds = ""
    /**
     * Built with an empty SimpleOnGestureListener and fed only from touchListener.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Stays null until media is loaded; on edit it is built from the post's comma-separated
     * filePath.
     */
    @JvmField var mediaList: ArrayList<MediaModel>? = null
    /**
     * Replaced through setProgramList; a null or empty value shows the zero label.
     */
    @JvmField var programList: List<*>? = null
    /**
     * Sent only while the related row is visible; an empty value shows a related count of zero.
     */
    @JvmField var relatedPostId: String? = ""

    /**
     * One instance is reused for every show; showMediaDialog checks isAdded before showing it.
     */
    @JvmField val mediaDialog = MediaDialog()

    /**
     * Lets the text fields scroll their own content inside the scrolling form.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        gestureDetector?.onTouchEvent(event)
        // Asks the parent not to intercept the gesture, so an outer scroll container does not take
        // over the drag.
        v.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves normal touch handling, such as focus and cursor placement, to the
        // view.
        false
    }

    /** The media grid layout chosen in the media editor (UploadResultCallback keeps it in postId). */
    val gridType get() = postId
    /**
     * Nothing in this class reads or writes this field.
     */
    @JvmField var tagPeopleIds: String? = null

    /**
     * Read-only mirrors of the fields above, for callers that read them through getters.
     */
    val mIsMediaExtend get() = isMediaExtend
    val mRelatedPost get() = relatedPost
    val mRelatedPostId get() = relatedPostId

    /** Each launcher hands its result to UploadResultCallback, whose code picks what is read. */
    val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 0))
    /**
     * Every launcher is registered as a field initializer, since registerForActivityResult must be
     * called before the activity reaches STARTED. The second constructor argument, 0 to 9, is the
     * only thing that differs between the callbacks.
     */
    val learningLinkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 1))
    val sevenPillarsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 2))
    val kbcLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 3))
    val hashTagsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 4))
    val curriculumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 5))
    val editMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 6))
    val dormeViaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 7))
    val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 8))
    val tagStaffLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UploadResultCallback(this, 9))

    /**
     * Any value on uploadLiveData counts as completion; the emitted value itself is never
     * inspected here.
     */
    override fun observeViewModel() {
        viewModel.uploadLiveData.asLiveData().observe(this) {
            // Undoes the keep-screen-on flag that sendRequest adds before the upload starts.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // RESULT_OK tells the launching screen that a post was sent, before finish closes this
            // one.
            setResult(RESULT_OK)
            finish()
        }
        viewModel.progressLiveData.asLiveData().observe(this) {
        }
    }

    /**
     * The toolbar's send button runs the same submit path as submitPost. Its back button opens the
     * same confirm dialog as the system back gesture.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        (toolbarBinding.tvTitle as CustomTextView).setText(R.string.title_upload)
        (toolbarBinding.ibBack as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        (toolbarBinding.ibEditSend as AppCompatImageButton).setImageResource(R.drawable.ic_action_send)
        toolbarBinding.ibEditSend.setOnClickListener { onSubmitClicked() }
        toolbarBinding.ibBack.setOnClickListener { showCancelDialog() }
    }

    /**
     * Wires every row and field, shows rows according to user type and config flags, then prefills
     * from the edited post or from saved draft strings.
     */
    override fun setupViews() {
        // These tags must hold strings before anything reads them: updateTagVisibility and
        // sendRequest cast them with "as String". An empty tag means no tagged users or no
        // portfolio.
        binding.uploadTvTag.tag = ""
        binding.uploadTvPortfolio.tag = ""
        // SelectedUsers is shared; resetting it stops picks from an earlier upload from carrying
        // over into this one.
        SelectedUsers.list = ArrayList()
        gestureDetector =
            GestureDetector(
                this, object : GestureDetector.SimpleOnGestureListener() {}
            )
        // Only the multi-line fields and the observation scroll view get touchListener.
        binding.uploadEdtText.setOnTouchListener(touchListener)
        binding.uploadEdtEvaluation.setOnTouchListener(touchListener)
        binding.uploadEdtObservation.setOnTouchListener(touchListener)
        binding.uploadSvObs.setOnTouchListener(touchListener)
        binding.uploadEdtWhereToNext.setOnTouchListener(touchListener)
        binding.uploadEdtTitle.setOnTouchListener(touchListener)
        // Each number selects the action performed inside UploadClickListener; the same class also
        // serves the calendar icon with 0.
        binding.uploadRlTag.setOnClickListener(UploadClickListener(this, 1))
        binding.uploadRlStaff.setOnClickListener(UploadClickListener(this, 9))
        binding.uploadRlRelated.setOnClickListener(UploadClickListener(this, 10))
        binding.uploadRlTagging.setOnClickListener(UploadClickListener(this, 11))
        binding.uploadRl7Pillars.setOnClickListener(UploadClickListener(this, 12))
        binding.uploadRlKbc.setOnClickListener(UploadClickListener(this, 13))
        binding.uploadRlHashTag.setOnClickListener(UploadClickListener(this, 14))
        binding.uploadRlProgram.setOnClickListener(UploadClickListener(this, 15))
        binding.uploadCbPrivate.setOnClickListener {
            updateTagVisibility()
        }
        binding.uploadRlPortfolio.setOnClickListener {
            showPortfolioMenu()
        }
        binding.uploadTvPortfolio.setOnClickListener {
            showPortfolioMenu()
        }
        binding.uploadLlMedia.setOnClickListener {
            showMediaDialog()
        }
        binding.uploadEdtDate.setOnClickListener {
            showDatePicker(binding.uploadEdtDate)
        }
        binding.uploadEdtFollowUpDate.setOnClickListener {
            showDatePicker(binding.uploadEdtFollowUpDate)
        }
        binding.uploadEdtStart.setOnClickListener {
            showTimePicker(binding.uploadEdtStart)
        }
        binding.uploadEdtEnd.setOnClickListener {
            showTimePicker(binding.uploadEdtEnd)
        }
        binding.uploadRlGarnoTo.setOnClickListener(UploadClickListener(this, 8))

        // A DraftTextWatcher is attached to each text field, the date and time fields included.
        binding.uploadEdtDate.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtDate))
        binding.uploadEdtStart.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtStart))
        binding.uploadEdtEnd.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtEnd))
        binding.uploadEdtEvaluation.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtEvaluation))
        binding.uploadEdtWhereToNext.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtWhereToNext))
        binding.uploadEdtFollowUpDate.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtFollowUpDate))
        binding.uploadEdtText.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtText))
        binding.uploadEdtObservation.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtObservation))
        binding.uploadEdtPostTitle.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtPostTitle))
        binding.uploadEdtTitle.addTextChangedListener(DraftTextWatcher(this, binding.uploadEdtTitle))

        // The private box starts from the config default; updateTaggedCount may tick it later.
        binding.uploadCbPrivate.isChecked =
            AppUtils.prefs?.getBoolean("PREF_CONFIG_POST_PRIVATE_AS_DEFAULT", false) ?: false
        val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        // An empty user type is treated as a parent. setPortfolioType, updateTaggedUserNames and
        // sendRequest repeat this same test.
        if (userType.isEmpty() || userType.equals("parent", true)) {
            binding.uploadRlHashTag.visibility = View.GONE
            binding.uploadRlGarnoTo.visibility = View.GONE
            binding.uploadRlTagging.visibility = View.GONE
            binding.uploadRlPortfolio.visibility = View.GONE
            binding.uploadEdtPostTitle.visibility = View.GONE
            binding.uploadCbCommentOff.visibility = View.GONE
            // Parents get the staff tagging row only when this config flag is on.
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_PARENT_TAG_STAFFS", false) == true) {
                binding.uploadRlStaff.visibility = View.VISIBLE
            }
        } else {
            // Staff see the announcement box here, but updateTagVisibility hides it again when the
            // post is private or has a portfolio tag.
            binding.uploadCbAnnouncement.visibility = View.VISIBLE
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", false) != true) {
                binding.uploadRlPortfolio.visibility = View.GONE
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_OPTIONS_KBC", false) == true) {
                binding.uploadRlKbc.visibility = View.VISIBLE
            }

            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) == true) {
                binding.uploadRlProgram.visibility = View.VISIBLE
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SEVEN_PILLARS", false) == true) {
                binding.uploadRl7Pillars.visibility = View.VISIBLE
            }
            // The hashtag row is for admins only; the hashtag prefill below uses the same check.
            if (RoleUtils.isAdmin()) {
                binding.uploadRlHashTag.visibility = View.VISIBLE
            }
            // The draft icon's visibility is the draft flag itself: sendRequest sends isDraft as
            // visible.
            if (RoleUtils.isEducator() &&
                AppUtils.prefs?.getBoolean("PREF_CONFIG_DRAFT_POST_DEFAULT", false) == true
            ) {
                binding.uploadImvDraft.visibility = View.VISIBLE
            }

            // Turning comments off re-runs updateTagVisibility.
            binding.uploadCbCommentOff.setOnCheckedChangeListener { _, _ ->
                updateTagVisibility()
            }
        }
        // The edit path requires a PostModel under "intent_upload".
        isMediaEdit = intent.getBooleanExtra("intent_media_edit", false)
        if (isMediaEdit) {
            val upload =
                IntentCompat.getParcelableExtra(intent, "intent_upload", PostModel::class.java)
            // With no parcel, a message is shown and setup stops here, which also skips the title
            // cursor placement at the end.
            if (upload == null) {
                showMessage(getString(R.string.post_not_available))
                return
            }
            post = upload
            updateRelatedCount()
            postId = upload.postId
            val tagsList = upload.userTags
            if (tagsList.isNotEmpty()) {
                // Tag ids and names are paired by index. For example, userTags ["7","9"] and
                // allowViewIds "Ann,Bob" give users (7, Ann) and (9, Bob).
                val usersList = upload.allowViewIds.split(",".toRegex()).toTypedArray()
                SelectedUsers.list = ArrayList()
                val size = tagsList.size
                for (i in 0 until size) {
                    SelectedUsers.list.add(
                        UserModel().copy(id = tagsList[i], name = usersList[i])
                    )
                }

                // Fills the tag count, the id tag and taggedUserNames from the list just built.
                updateTaggedUserNames()
            }
            upload.taggedFamilies.let {
                if (!it.isNullOrEmpty()) {
                    // Family ids become UserModels that carry only an id. updateTaggedCount then
                    // shows their count and ticks private.
                    taggedUsers = it.map { id -> UserModel().copy(id = id) } as ArrayList<UserModel>
                    updateTaggedCount()
                }
            }
            // Extend mode builds a new post linked to this one: only the link is set up, and the
            // early return leaves the text, media and outcomes empty.
            val isMediaExtend = intent.getBooleanExtra("intent_media_extend", false)
            this.isMediaExtend = isMediaExtend
            val text = upload.text
            val title = upload.title
            if (isMediaExtend) {
                val related = RelatedPostModel()
                relatedPost = related
                related.postId = upload.id
                relatedPostId = upload.id
                // The label prefers the title and falls back to the text. For example, title ""
                // and text "Hello" give "Hello".
                relatedPost!!.postNo = if (title.isNotEmpty()) title else text
                updateRelatedCount()
                return
            }
            // This overrides the config-based visibility set earlier: the icon shows only for an
            // educator editing a post that is still a draft.
            binding.uploadImvDraft.visibility =
                if (RoleUtils.isEducator() && upload.isDraft) View.VISIBLE else View.GONE
            val postIDRelated = upload.postIDRelated
            if (postIDRelated.isNotEmpty()) {
                relatedPost = RelatedPostModel().also { model ->
                    model.postId = postIDRelated
                }
                // Uses postNoRelated when it is present, otherwise the related id itself.
                relatedPost!!.postNo =
                    upload.postNoRelated.takeIf { s -> s.isNotEmpty() } ?: postIDRelated
                relatedPostId = postIDRelated

                updateRelatedCount()
            }
            binding.uploadEdtText.setText(text)
            binding.uploadEdtPostTitle.setText(title)
            binding.uploadCbPrivate.isChecked = upload.isPrivate
            binding.uploadCbAnnouncement.isChecked = upload.showAsAnnouncement
            binding.uploadCbCommentOff.isChecked = upload.isCommentOff
            // Runs after the checkboxes are restored, so the announcement box reflects the post's
            // private state.
            updateTagVisibility()
            val mediaString = upload.filePath

            // Each comma-separated entry becomes one MediaModel with the entry as name and url,
            // and its path from AppUtils.toFilePath. The media count label shows the number of
            // entries.
            if (mediaString.isNotEmpty()) {
                if (mediaList == null) mediaList = arrayListOf()
                val mediaTags = mediaString.split(",".toRegex()).toTypedArray()
                binding.uploadTvPic.text = mediaTags.size.toString()

                for (tag in mediaTags) {
                    mediaList?.add(
                        MediaModel().copy(
                            filePath = AppUtils.toFilePath(tag),
                            name = tag,
                            url = tag
                        )
                    )
                }
            }
            // The separators used here must match the ones updateTotalCount splits on.
            mediaIds = TextUtils.join(";", upload.mediaOutComeId)
            kbcIds = TextUtils.join(",", upload.kbcOutcomes)
            sevenPillarIds = TextUtils.join(",", upload.sevenPillarsOutcomes)
            subjectIds = TextUtils.join(",", upload.subjectIds)
            curriculumIds = TextUtils.join(",", upload.curriculumIds)
            // MTOP and kindergarten ids are restored only when their config flags are on;
            // otherwise they stay empty and are sent empty.
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_MTOP_OUTCOME", false) == true) {
                mtopIds = TextUtils.join(",", upload.mtopIds)
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", false) == true) {
                kindergartenIds = TextUtils.join(";", upload.kindergartenOutcomeIds)
            }
            // The outcome lists below are restored only when their features are enabled, each
            // entry carrying just nameEn.
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", false) == true) {
                upload.curriculumWays.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            aboriginalWays.add(OutComeModel().copy(nameEn = id))
                        }
                    }
                }
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_PHOENIX_CUP", false) == true) {
                upload.phoenixCups.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            phoenixCups.add(OutComeModel().copy(nameEn = id))
                        }
                    }
                }
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_VEYLDF", false) == true) {
                upload.veyldf.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            veyldfOutcomes.add(id)
                        }
                    }
                }
            }

            // The total counts the id strings plus the aboriginal, phoenix and VEYLDF lists filled
            // above. Seven pillars, KBC options and hashtags get their own labels below.
            updateTotalCount()
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_SEVEN_PILLARS", false) == true) {
                upload.sevenPillars.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            sevenPillars.add(OutComeModel().copy(nameEn = id))
                        }
                        binding.uploadTv7Pillars.text = sevenPillars.size.toString()
                    }
                }
            }

            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_OPTIONS_KBC", false) == true) {
                upload.childrenOutComes.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            kbcOptions.add(OutComeModel().copy(nameEn = id))
                        }
                        binding.uploadTvKbc.text = kbcOptions.size.toString()
                    }
                }
            }

            if (RoleUtils.isAdmin()) {
                upload.hashTags.let {
                    if (it.isNotEmpty()) {
                        for (id in it) {
                            hashTags.add(OutComeModel().copy(nameHashTag = id))
                        }
                        binding.uploadTvHashTag.text = hashTags.size.toString()
                    }
                }
            }
            // Staff ids are restored without any config check. Each is marked selected, so it is
            // counted and sent back as a selected goal.
            upload.staffIds.let {
                if (it.isNotEmpty()) {
                    it.forEach { outComeId ->
                        val outComeModel = OutComeModel().copy(id = outComeId)
                        outComeModel.hasSelected = true
                        taggingList.add(outComeModel)
                    }
                    updateTaggingCount()
                }
            }
            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", false) == true) {
                // post was already assigned above, so setPortfolioType can copy the observation
                // fields from it.
                setPortfolioType(upload.mode)
            }

            if (AppUtils.prefs?.getBoolean("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", false) == true) {
                // The planning list feeds the program count; setProgramList stores it again as
                // programList.
                programList = upload.planning
                setProgramList(programList)
            }
            // The calendar action and the backdate it fills are offered only when editing an existing post.
            binding.uploadImvCalendar.visibility = View.VISIBLE
            // The backdate typed here is sent as the calendar value in sendRequest.
            binding.uploadEdtCalendar.visibility = View.VISIBLE
            // Index 0 selects the calendar handling inside UploadClickListener.
            binding.uploadImvCalendar.setOnClickListener(UploadClickListener(this, 0))
        } else {
            // A new post restores the last values saved under these draft keys.
            val text = AppUtils.getStringPref("pref_post_draft_text")
            val title = AppUtils.getStringPref("pref_post_draft_title")
            val start = AppUtils.getStringPref("pref_post_draft_start")
            val end = AppUtils.getStringPref("pref_post_draft_end")
            val observationDate = AppUtils.getStringPref("pref_post_draft_observation_date")
            val evaluation = AppUtils.getStringPref("pref_post_draft_evaluation")
            val whereToNext = AppUtils.getStringPref("pref_post_draft_where_to_next")
            val followUp = AppUtils.getStringPref("pref_post_draft_follow_up")
            val portfolio = AppUtils.getStringPref("pref_post_draft_portfolio")

            binding.uploadEdtText.setText(text)
            binding.uploadEdtPostTitle.setText(title)
            binding.uploadEdtStart.text = start
            binding.uploadEdtEnd.text = end
            binding.uploadEdtDate.text = observationDate
            binding.uploadEdtEvaluation.setText(evaluation)
            binding.uploadEdtWhereToNext.setText(whereToNext)
            binding.uploadEdtFollowUpDate.text = followUp
            // The draft's portfolio mode decides between plain text mode and observation mode; an
            // empty value keeps text mode.
            setPortfolioType(portfolio)
        }

        // Places the cursor at the end of the prefilled title.
        binding.uploadEdtPostTitle.setSelection(binding.uploadEdtPostTitle.text!!.length)
    }

    /**
     * Only the visible mode's content is sent. In observation mode the plain text and title are
     * cleared; in text mode every observation field is cleared.
     */
    private fun sendRequest() {
        // The edit id is set only for a true edit. An extend or a new post sends "", so the server
        // gets a new post.
        val editPostId = if (isMediaEdit && !isMediaExtend) post.id else ""
        if (binding.uploadEdtText.visibility == View.GONE) {
            binding.uploadEdtText.setText("")
            binding.uploadEdtPostTitle.setText("")
        } else {
            binding.uploadEdtDate.text = ""
            binding.uploadEdtEnd.text = ""
            binding.uploadEdtStart.text = ""
            binding.uploadEdtTitle.setText("")
            binding.uploadEdtEvaluation.setText("")
            binding.uploadEdtObservation.setText("")
            binding.uploadEdtWhereToNext.setText("")
            binding.uploadEdtFollowUpDate.text = ""
        }
        // The backdate field; it stays empty unless the edit path revealed and filled it.
        val calendar = binding.uploadEdtCalendar.text.toString()
        val isPrivate = binding.uploadCbPrivate.isChecked
        // A checked but hidden announcement box does not count.
        val isAnnouncement = binding.uploadCbAnnouncement.visibility == View.VISIBLE &&
            binding.uploadCbAnnouncement.isChecked
        val isDraft = binding.uploadImvDraft.visibility == View.VISIBLE
        val isCommentOff = binding.uploadCbCommentOff.isChecked
        // The selected staff entries from the tagging screen, sent as selectedGoals.
        val selectedGoals = taggingList.filter { it.hasSelected }
        val currentPostId = postId ?: ""
        // Position matters: these values are spread into upload as trailing arguments, so their
        // order must match its parameters. Index 2 is the tag id string.
        val params = arrayOf(
            binding.uploadEdtText.text.toString(),
            taggedUserNames,
            binding.uploadTvTag.tag as String,
            curriculumIds,
            binding.uploadTvPortfolio.tag as String,
            subjectIds,
            binding.uploadEdtTitle.text.toString(),
            binding.uploadEdtDate.text.toString(),
            binding.uploadEdtStart.text.toString(),
            binding.uploadEdtEnd.text.toString(),
            binding.uploadEdtObservation.text.toString(),
            binding.uploadEdtEvaluation.text.toString(),
            binding.uploadEdtWhereToNext.text.toString(),
            binding.uploadEdtFollowUpDate.text.toString(),
            sevenPillarIds,
            kbcIds,
            mediaIds,
            mtopIds,
            kindergartenIds,
            binding.uploadEdtPostTitle.text.toString(),
            if (binding.uploadRlRelated.visibility == View.VISIBLE) relatedPostId ?: "" else ""
        )
        // Keeps the screen on for the length of the upload; observeViewModel clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val model = viewModel
        val tagIds = params[2]
        val userPrefs = UserSession.prefs
        val userId = UserPrefs.getUserId()
        val centreId = UserPrefs.getCentreId()
        val roomId = UserPrefs.getRoomId()
        val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        // The same parent test as in setupViews picks which display name is sent.
        val isParent = userType.isEmpty() || userType.equals("parent", true)
        val userName = if (isParent) userPrefs.getParentName() else userPrefs.getStaffName()
        val token = UserPrefs.getToken()
        val centreAlias = UserPrefs.getCentreAlias()
        // The flow runs upstream on the IO dispatcher and is collected in viewModelScope. Its
        // emissions therefore reach uploadLiveData even if the activity is recreated while the
        // upload runs.
        model.repository.upload(
            mediaList, centreAlias, tagIds, editPostId, isParent, userId, centreId, roomId,
            userName, token, calendar, isPrivate, isAnnouncement, isDraft, isCommentOff,
            phoenixCups, veyldfOutcomes, aboriginalWays, hashTags, sevenPillars, kbcOptions,
            taggedUsers, programList, selectedGoals, currentPostId, *params
        )
            .flowOn(Dispatchers.IO)
            .onEach { model.uploadLiveData.emit(it) }
            .launchIn(model.viewModelScope)
    }

    // Draft text is only kept for new posts, not while editing an existing one.
    fun saveDraft(key: String, value: String) {
        if (!isMediaEdit) {
            AppUtils.putStringPref(key, value)
        }
    }

    /**
     * Counts only the entries whose hasSelected flag is true.
     */
    fun updateTaggingCount() {
        val selectedStaffs = taggingList.filter { it.hasSelected }
        binding.uploadTvGarnoTo.text = selectedStaffs.size.toString()
    }

    /**
     * Switches the form between plain text mode and observation mode and records the mode in the
     * portfolio tag. An empty mode gives text mode with count 0. A mode other than the three
     * portfolio names gives observation mode. A portfolio name keeps or returns to text mode.
     * Parents return at once, so their tag stays "".
     */
    fun setPortfolioType(mode: String?) {
        val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        if (userType.isEmpty() || userType.equals("parent", true)) {
            return
        }
        if (mode.isNullOrEmpty()) {
            binding.uploadEdtText.visibility = View.VISIBLE
            binding.uploadSvObs.visibility = View.GONE
            binding.uploadEdtPostTitle.visibility = View.VISIBLE
            binding.uploadTvPortfolio.setText(R.string.zero)
        } else if (mode != "Portfolio story" &&
            mode != getString(R.string.portfolio_add_portfolio) &&
            mode != "Portfolio"
        ) {
            binding.uploadTvPortfolio.text = "1"
            binding.uploadEdtText.visibility = View.GONE
            binding.uploadEdtPostTitle.visibility = View.GONE
            binding.uploadSvObs.visibility = View.VISIBLE
            var filled = false
            // When editing, the observation fields come from the post. Its chronology and title
            // are used only when the chronology is non-empty.
            if (isMediaEdit) {
                binding.uploadEdtEvaluation.setText(post.evalPurpose)
                binding.uploadEdtWhereToNext.setText(post.whereToNext)
                binding.uploadEdtDate.text = post.observationDate
                binding.uploadEdtStart.text = post.timeFrom
                binding.uploadEdtEnd.text = post.timeTo
                binding.uploadEdtFollowUpDate.text = post.followUpDate
                if (post.chronology.isNotEmpty()) {
                    binding.uploadEdtObservation.setText(post.chronology)
                    binding.uploadEdtTitle.setText(post.title)
                    filled = true
                }
            }
            // Otherwise the plain text and title are carried over, so switching modes keeps what
            // was typed.
            if (!filled) {
                binding.uploadEdtObservation.setText(binding.uploadEdtText.text)
                binding.uploadEdtTitle.setText(binding.uploadEdtPostTitle.text)
            }
        } else {
            binding.uploadTvPortfolio.text = "1"
            // Only a new post in observation mode switches back, copying the observation text and
            // title into the plain fields.
            if (!isMediaEdit && binding.uploadEdtText.visibility == View.GONE) {
                binding.uploadEdtText.visibility = View.VISIBLE
                binding.uploadEdtPostTitle.visibility = View.VISIBLE
                binding.uploadSvObs.visibility = View.GONE
                binding.uploadEdtText.setText(binding.uploadEdtObservation.text)
                binding.uploadEdtPostTitle.setText(binding.uploadEdtTitle.text)
            }
        }
        // The add-portfolio menu title is stored as "Portfolio". This returns before the program
        // list and announcement visibility are updated.
        if (mode == getString(R.string.portfolio_add_portfolio)) {
            binding.uploadTvPortfolio.tag = "Portfolio"
            return
        }
        (intent.getSerializableExtra("intent_program_for_upload") as? List<*>)?.let { setProgramList(it) }
        binding.uploadTvPortfolio.tag = mode
        updateTagVisibility()
    }

    /**
     * Stores the list and shows its size, or the zero label when it is null or empty.
     */
    fun setProgramList(n1: List<*>?) {
        this.programList = n1

        if (!n1.isNullOrEmpty()) {
            binding.uploadTvProgram.text = n1.size.toString()
            return
        }
        binding.uploadTvProgram.setText(R.string.zero)
    }

    /**
     * Shows one or zero depending on relatedPostId. The related row is revealed here only for edit
     * or extend; for new posts updateTaggedUserNames reveals it.
     */
    fun updateRelatedCount() {
        if (!relatedPostId.isNullOrEmpty()) {
            binding.uploadTvRelated.setText(R.string.one)
            if (isMediaExtend || isMediaEdit) {
                binding.uploadRlRelated.visibility = View.VISIBLE
            }
        } else {
            binding.uploadTvRelated.setText(R.string.zero)
        }
    }

    /**
     * Any tagged user or family forces the post private.
     */
    fun updateTaggedCount() {
        if (!taggedUsers.isNullOrEmpty()) {
            binding.uploadTvStaff.text = taggedUsers!!.size.toString()
            binding.uploadCbPrivate.isChecked = true
            return
        }
        binding.uploadTvStaff.setText(R.string.zero)
    }

    /**
     * Ids are joined with "," (the trimmed separator) and names with ", ". For
     * example, two users give tag "1,2" and names "x, y".
     */
    fun updateTaggedUserNames() {
        // Builds the id and name strings from SelectedUsers. It also shows the related and send-to
        // rows for staff once users are tagged, and hides them for new posts when none are.
        val named = StringBuilder()
        val id = StringBuilder()
        if (SelectedUsers.list.size != 0) {
            var insert = ""
            for (model in SelectedUsers.list) {
                id.append(insert.trim { it <= ' ' })
                id.append(model.id)
                named.append(insert)
                named.append(model.name)
                insert = ", "
            }
            binding.uploadTvTag.text = SelectedUsers.list.size.toString()
            val userType = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
            if (!(userType.isEmpty() || userType.equals("parent", true))) {
                binding.uploadRlRelated.visibility = View.VISIBLE
                binding.uploadRlGarnoTo.visibility = View.VISIBLE
            }
        } else {
            binding.uploadTvTag.setText(R.string.zero)
            if (!isMediaExtend && !isMediaEdit) {
                binding.uploadRlRelated.visibility = View.GONE
                binding.uploadRlGarnoTo.visibility = View.GONE
            }
        }

        taggedUserNames = named.toString()
        // sendRequest reads this tag as the tag id parameter.
        binding.uploadTvTag.tag = id.toString()
    }

    /**
     * Opens on the date already in the field when it parses as yyyy-MM-dd; a parse failure leaves
     * today's date.
     */
    fun showDatePicker(view: TextView) {
        val date = view.text.toString().trim { it <= ' ' }
        val cal = Calendar.getInstance()
        if (date.isNotEmpty()) {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val dateParse = format.parse(date)!!
                cal.time = dateParse
            } catch (e: Exception) {
            }
        }
        val datePickerDialog: Dialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                view.text = String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.apply {
            setTitle("Select Date")
            show()
        }
    }

    /**
     * The chosen item's title becomes the mode, so the menu titles must match the strings compared
     * in setPortfolioType.
     */
    fun showPortfolioMenu() {
        PopupMenu(this, binding.uploadRlPortfolio).apply {
            setOnMenuItemClickListener {
                setPortfolioType(it.title.toString())
                true
            }
            inflate(R.menu.upload_portfolio)
            show()
        }
    }

    /**
     * Same pattern as showDatePicker, in HH:mm 24-hour form. For example, hour 9 and minute 5 give
     * "09:05". An unparsable value opens on the current time.
     */
    fun showTimePicker(view: TextView) {
        val time = view.text.toString().trim { it <= ' ' }
        val cal = Calendar.getInstance()
        if (time.isNotEmpty()) {
            try {
                val format = SimpleDateFormat("HH:mm", Locale.US)
                val dateParse = format.parse(time)!!
                cal.time = dateParse
            } catch (e: ParseException) {
            }
        }
        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                view.text = String.format(Locale.US, "%02d:%02d", hourOfDay, minute)
            },
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE), true
        )
        timePickerDialog.apply {
            setTitle("Select Time")
            show()
        }
    }

    /**
     * The announcement box shows only for a public post with no portfolio tag. The tag is cast as
     * String, so it must be a string.
     */
    fun updateTagVisibility() {
        val portfolioTag = binding.uploadTvPortfolio.tag as String
        if (!binding.uploadCbPrivate.isChecked && portfolioTag.isEmpty()) {
            binding.uploadCbAnnouncement.visibility = View.VISIBLE
        } else {
            binding.uploadCbAnnouncement.visibility = View.GONE
        }
    }

    /**
     * Adds up the entries in every id string and outcome list. For example, subjectIds "3,4" and
     * mediaIds "a;b;c" give 5. The isNotEmpty checks matter because splitting "" yields one
     * element.
     */
    fun updateTotalCount() {
        var length = if (subjectIds.isNotEmpty()) {
            subjectIds.split(",".toRegex()).toTypedArray().size
        } else {
            0
        }
        if (curriculumIds.isNotEmpty()) {
            length += curriculumIds.split(",".toRegex()).toTypedArray().size
        }
        if (sevenPillarIds.isNotEmpty()) {
            length += sevenPillarIds.split(",".toRegex()).toTypedArray().size
        }
        if (mediaIds.isNotEmpty()) {
            length += mediaIds.split(";".toRegex()).toTypedArray().size
        }
        if (kbcIds.isNotEmpty()) {
            length += kbcIds.split(",".toRegex()).toTypedArray().size
        }
        if (mtopIds.isNotEmpty()) {
            length += mtopIds.split(",".toRegex()).toTypedArray().size
        }
        if (kindergartenIds.isNotEmpty()) {
            length += kindergartenIds.split(";".toRegex()).toTypedArray().size
        }
        if (aboriginalWays.isNotEmpty()) {
            length += aboriginalWays.size
        }
        if (phoenixCups.isNotEmpty()) {
            length += phoenixCups.size
        }
        val total = if (veyldfOutcomes.isNotEmpty()) length + veyldfOutcomes.size else length
        binding.uploadTvTagging.text = total.toString()
    }

    /**
     * Any exception from dismiss is ignored.
     */
    fun hideMediaDialog() {
        try {
            mediaDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    fun showMediaDialog() {
        // Showing a fragment that is already added would make the FragmentManager throw, hence
        // this check.
        if (!mediaDialog.isAdded) {
            mediaDialog.show(
                supportFragmentManager,
                ""
            )
        }
    }

    /**
     * System back goes through the same confirm dialog as the toolbar back button.
     */
    override fun invokeBackCallback(callback: OnBackPressedCallback) {
        showCancelDialog()
    }

    /**
     * Confirming closes the screen without calling setResult, so the caller receives
     * RESULT_CANCELED.
     */
    fun showCancelDialog() {
        AppUtils.showConfirmDialog(
            this,
            getString(R.string.title_upload),
            getString(R.string.cancel_post),
            getString(R.string.ok),
            getString(R.string.cancel),
            { finish() },
            null,
            true
        )
    }

    /**
     * Hides the soft keyboard from the focused view when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        val view = currentFocus
        if (view != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Inflated without a parent and then bound.
     */
    override fun inflateBinding() = ActivityUploadBinding.bind(
        layoutInflater
            .inflate(R.layout.activity_upload, null, false)
    )

    /**
     * Submission is blocked only when the text fails validation while observation mode is hidden;
     * in observation mode it always proceeds. sendRequest runs as MediaProcessor's completion
     * callback.
     */
    fun onSubmitClicked() {
        if (!AppUtils.validate(binding.uploadEdtText, true) &&
            binding.uploadSvObs.visibility != View.VISIBLE
        ) {
            return
        }
        DecimalFormat("#.##")
        MediaProcessor.process(mediaList) { sendRequest() }
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        j3_2.b(this)
    }

    /** The tag screens leave their pick in the shared SelectedUsers list: shown as the tag count and ids. */
    fun updateTagPeople() = updateTaggedUserNames()

    /**
     * A getter-style alias that runs updateTaggedCount.
     */
    fun updateTaggedUserCount() = updateTaggedCount()

    /** Empties the form after a post was sent. */
    fun resetForm() {
        binding.uploadEdtText.setText("")
        binding.uploadEdtPostTitle.setText("")
        binding.uploadEdtTitle.setText("")
        binding.uploadEdtObservation.setText("")
        binding.uploadEdtEvaluation.setText("")
        binding.uploadEdtWhereToNext.setText("")
    }

    companion object {
        /**
         * Neither constant is read inside this class.
         */
        const val DEFAULT_CODE = 0
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun saveDraftValue(activity: UploadActivity, key: String, value: String) = activity.saveDraft(key, value)

        /** The confirm dialog's OK (callbacks.DialogClickListener): submits the post. */
        @JvmStatic
        fun submitPost(activity: UploadActivity) = activity.onSubmitClicked()
    }
}
