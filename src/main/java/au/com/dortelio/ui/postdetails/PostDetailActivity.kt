/*
 * Shows one post with its comments, lets the user comment, attach images, like comments and act on
 * the post, and hands a result back to the caller. setupViews reads the post id from the launching
 * intent, wires the input, refresh and arrow controls, and calls loadPostDetail, which asks
 * PostDetailViewModel for the post and its comments. Most actions go to PostDetailViewModel or
 * PostViewModel, and the observers in observeViewModel react to their flows in one of three ways:
 * they reload, they finish the screen, or they set pendingRefresh so that onResume reloads once.
 * mentionedUsers collects picked image URIs that submitComment sends with the text, and
 * returnResult writes mediaIndex into the result on every pause and on removal.
 */
package au.com.dortelio.ui.postdetails

import androidx.lifecycle.asLiveData

import app.listboard.MultiViewAdapter
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.view.postview.PostView
import au.com.dortelio.ui.view.postview.PostViewModel
import au.com.dortelio.ui.view.swipelistview.SwipeListView
import postview.PostActionListener
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPostDetailsBinding
import databinding.ToolbarBinding as LayoutToolbarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.ItemClickListener
import app.injection.ColorRes
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import me.AppUtils
import app.dailyreport.Navigator
import me.SessionHolder

@AndroidEntryPoint
class PostDetailActivity : Hilt_PostDetailActivity<ActivityPostDetailsBinding>(),
    ItemClickListener,
    PostActionListener {

    // region : fields
    lateinit var postId: String
    /**
     * post force-unwraps this value, so reading post while it is still null throws.
     */
    @JvmField var postModel: PostModel? = null
    /**
     * returnResult writes this into the result under intent_post_media, and onPostRemoved sets it
     * to -1 just before finishing.
     */
    @JvmField var mediaIndex = DEFAULT_MEDIA_INDEX
    /**
     * True when the launching intent carries the push flag; invokeBackCallback then opens the main
     * screen instead of going back.
     */
    private var openedFromPush = false
    /**
     * adapter force-unwraps this value, so it must be set before adapter is read.
     */
    @JvmField var commentAdapter: MultiViewAdapter? = null
    /**
     * Set by actions and observers whose effect should show only later; onResume clears it and
     * reloads once.
     */
    private var pendingRefresh = false
    // endregion

    // region : view models
    val postDetailViewModel: PostDetailViewModel by viewModels()
    val postViewModel: PostViewModel by viewModels()
    val viewModel get() = postDetailViewModel
    val adapter get() = commentAdapter!!
    val post get() = postModel!!
    // endregion

    @JvmField var mentionedUsers = ArrayList<String>()

    // region : observers
    override fun observeViewModel() {
        // Each emission stops the pull-to-refresh spinner and empties both the input box and the
        // picked images, so the next comment starts clean.
        postDetailViewModel.commentsFlow.asLiveData().observe(this) {
            binding.postDetailRefresh.isRefreshing = false
            binding.detailsEdtMessage.setText("")
            mentionedUsers.clear()
        }
        postDetailViewModel.commentsFlow.asLiveData().observe(this, app.postdetail.PostDetailCallback(this, 2))
        postDetailViewModel.likesFlow.asLiveData().observe(this) {
            loadPostDetail()
        }
        // Reactions and reports only flag a reload for the next onResume rather than reloading
        // now.
        postDetailViewModel.reactionsFlow.asLiveData().observe(this) {
            pendingRefresh = true
        }
        postDetailViewModel.reportsFlow.asLiveData().observe(this) {
            pendingRefresh = true
        }
        postDetailViewModel.deletesFlow.asLiveData().observe(this) {
            loadPostDetail()
        }

        // These are results for the post view itself: likes, comments, votes and edits reload, a
        // delete closes the screen, and a report defers the reload.
        postViewModel.likeStateFlow.asLiveData().observe(this) {
            loadPostDetail()
        }
        postViewModel.commentStateFlow.asLiveData().observe(this) {
            loadPostDetail()
        }
        postViewModel.deleteStateFlow.asLiveData().observe(this) {
            // The position argument is not used by onPostRemoved, so -1 only fills it.
            onPostRemoved(-1)
        }
        postViewModel.reportStateFlow.asLiveData().observe(this) {
            pendingRefresh = true
        }
        postViewModel.voteStateFlow.asLiveData().observe(this) {
            loadPostDetail()
        }
        postViewModel.editStateFlow.asLiveData().observe(this) {
            loadPostDetail()
        }
    }
    // endregion

    //region : abstracts
    override fun setupToolbar() {
        // INVISIBLE rather than GONE keeps the right button's space in the toolbar layout.
        super.setupToolbar()
        (toolbarBinding.toolbarBtnRight as AppCompatImageButton).visibility = View.INVISIBLE
        (toolbarBinding.toolbarBtnLeft as AppCompatImageButton).setImageResource(DrawableRes.ic_action_back)
    }

    // loadComments sends the delete (DeletePost), as the timeline's onPostDelete; deletePost sends the pin.
    override fun onPostDelete(item: PostModel) {
        postViewModel.loadComments(item)
    }

    //endregion

    override fun setupViews() {
        // Without the post id extra the method returns before wiring any listener or loading, so
        // postId stays uninitialized; submitComment checks for that.
        val postMedia = intent.getStringExtra("intent_post_media") ?: return
        postId = postMedia
        openedFromPush = intent.getBooleanExtra("intent_open_from_push", false)
        binding.detailsRecyclerView.setSwipeMode(1)

        // Returning true consumes the send action, and any other action falls through to the
        // default handling.
        binding.detailsEdtMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitComment()
                true
            } else {
                false
            }
        }
        // Pull to refresh only reloads; the spinner is stopped by the first comments observer.
        binding.postDetailRefresh.setOnRefreshListener {
            loadPostDetail()
        }

        // vertical list with a divider in the screen background colour
        val dividerColor = ColorRes.screen_bg
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        binding.detailsRecyclerView.apply {
            setHasFixedSize(false)
            this.layoutManager = layoutManager
            // A resource id of 0 would mean no colour, so the divider is added only for a positive
            // id, and the last row gets none.
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(
                    this@PostDetailActivity,
                    null,
                    layoutManager.orientation
                )
                decoration.dividerColor = ContextCompat.getColor(this@PostDetailActivity, dividerColor)
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }

        // Both the send button and the keyboard's send action go through submitComment.
        binding.detailsBtnSend.setOnClickListener { submitComment() }
        // Both arrow buttons just reload, and loadPostDetail hides them again first.
        binding.postDetailImvRight.setOnClickListener { loadPostDetail() }
        binding.postDetailImvLeft.setOnClickListener { loadPostDetail() }
        binding.detailsLlMedia.setOnClickListener {
            // The picked image comes back through pickMediaLauncher.
            pickMediaLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        loadPostDetail()
    }

    //region : logic
    fun loadPostDetail() {
        // Both arrows are hidden on every load, and nothing in this class makes them visible
        // again.
        binding.postDetailImvRight.visibility = View.GONE
        binding.postDetailImvLeft.visibility = View.GONE
        // The post and the comments are requested separately; the comments call is launched in
        // viewModelScope with session values read here on the main thread.
        postDetailViewModel.fetchPost(postId, false)

        val viewModel = postDetailViewModel
        val postId = this.postId
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        val nurseryId = SessionHolder.getNurseryId()
        viewModel.viewModelScope.launch {
            viewModel.fetchComments(userId, userToken, nurseryId, postId)
        }
    }

    fun returnResult() {
        val intent = intent
        // The launching intent is reused as the result, so the caller also gets back the extras it
        // sent. intent_post_media now holds mediaIndex, an Int, in place of the post id string.
        intent.putExtra("intent_post_media", mediaIndex)
        setResult(RESULT_OK, intent)
    }

    fun submitComment() {
        // The predicate trims every char up to the space character, which strips ASCII control
        // characters as well as blanks.
        val message = binding.detailsEdtMessage.text.toString().trim { it <= ' ' }
        // && binds tighter than ||. A blank message with one picked image still sends, with the
        // message empty. A blank message with no images returns, and so does an unset postId.
        if (message.isEmpty() && mentionedUsers.isEmpty() || !this::postId.isInitialized) return

        val viewModel = postDetailViewModel
        val postId = this.postId
        // This is a copy of the mentionedUsers list, taken on the main thread.
        val media = ArrayList(mentionedUsers)
        val userId = SessionHolder.getUserId()
        val userToken = SessionHolder.getUserToken()
        val nurseryId = SessionHolder.getNurseryId()
        val userType = SessionHolder.getUserType()
        val username = SessionHolder.getUsername()
        val userAvatar = SessionHolder.getUserAvatar()
        val centreAlias = SessionHolder.getCentreAlias()

        // Only the upload and the send run on IO. onEach and the launch run in viewModelScope, so the
        // send is not cancelled when this activity is recreated.
        flow {
            // The result of sendComment goes to onCommentSent; the comments observer is where the
            // input and picked images are cleared.
            emit(
                viewModel.sendComment(
                    media, centreAlias, userId, userToken, nurseryId,
                    userType, username, userAvatar, postId, message
                )
            )
        }.flowOn(Dispatchers.IO)
            .onEach { viewModel.onCommentSent(postId, it) }
            .launchIn(viewModel.viewModelScope)
    }

    override fun onPostRemoved(position: Int) {
        // Both the delete-state observer and the listener callback arrive here, and the position
        // is ignored.
        showToast(StringRes.msg_post_deleted)
        // With -1 here, returnResult sends -1 in place of the current index.
        mediaIndex = -1
        returnResult()
        finish()
    }

    // endregion

    //region : implementations
    override fun onPollVote(viewId: Int, item: PostModel, position: Int) {
        // Only these two view ids are handled, and any other id is ignored.
        when (viewId) {
            IdRes.track_post_event -> {
                trackViewModel.trackPostEvent(item.id, item.userId)
            }
            IdRes.view_post_btn_info -> {
                // isNotEmpty().not() means viewers is empty. With viewCount 0 and no viewers, the
                // user list opens straight away with the post; otherwise PostViewModel fetches the
                // post info.
                if (item.viewCount == 0 && item.viewers.isNotEmpty().not()) {
                    Navigator.openUserList(this, null, item, null, null)
                } else {
                    postViewModel.fetchPostInfo(item)
                }
            }
        }
    }

    override fun onPostComment(item: PostModel, vote: String, other: String) {
        postViewModel.submitVote(item, vote, other)
    }

    override fun onPostPin(item: PostModel) {
        // A post with no feedback opens the add screen, and one with feedback opens the list
        // screen with its current feedbacks. Both go through feedbackLauncher, which reloads on
        // RESULT_OK.
        val feedbacks = item.feedbacks
        val launcher = feedbackLauncher
        val postId = item.id

        if (feedbacks.isEmpty()) {
            Intent(this, AddPostFeedbackActivity::class.java).apply {
                putExtra("intent_post_media", postId)
                launcher.launch(this)
            }
        } else {
            Intent(this, PostFeedbacksActivity::class.java).apply {
                putExtra("intent_post_media", postId)
                // The list is put as a Serializable extra, so it must be an ArrayList at run time
                // or this cast throws.
                putExtra("intent_post_feedbacks", feedbacks as ArrayList<*>)
                launcher.launch(this)
            }
        }
    }

    override fun onPostReport(item: PostModel) {
        postViewModel.reportPost(item)
    }

    override fun onPostClick(item: PostModel) {
        postViewModel.selectPost(item)
    }

    override fun onPostEdit(item: PostModel) {
        postViewModel.editPost(item)
    }

    override fun onLinkClick(url: String?, title: String) {
        Navigator.openWebView(this, url, title)
    }

    override fun onTagClick(tag: String?) {
        // Opening the tag posts leaves this screen, so the flag makes onResume reload when the
        // user comes back.
        pendingRefresh = true
        Navigator.openTagPosts(this, tag)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // Rows handled here must be CommentModel items, or the cast throws.
        val comment = item as CommentModel
        when (view.id) {
            IdRes.item_home_btn_delete -> {
                val title = getString(StringRes.delete)
                val message = getString(StringRes.msg_are_you_sure_want_to_delete)
                val firstBtnName = getString(StringRes.ok)
                val secondBtnName = getString(StringRes.cancel)
                // Only the OK button acts; comment is captured now, so the delete targets the row
                // that was tapped.
                AppUtils.showConfirmDialog(
                    this,
                    title,
                    message,
                    firstBtnName,
                    secondBtnName,
                    { postDetailViewModel.deleteComment(postId, comment.id) },
                    null,
                    false
                )
            }
            IdRes.post_cmt_imv_like -> {
                val viewModel = postDetailViewModel
                val postId = this.postId
                val commentId = comment.id
                val userId = SessionHolder.getUserId()
                val userToken = SessionHolder.getUserToken()
                val nurseryId = SessionHolder.getNurseryId()
                val username = SessionHolder.getUsername()
                // The like request is collected in viewModelScope, and each result goes to
                // onCommentLiked. postId and the session values are read on the main thread before
                // the launch.
                viewModel.commentRepository.likeComment(userId, userToken, nurseryId, username, commentId)
                    .onEach { viewModel.onCommentLiked(postId, it) }
                    .launchIn(viewModel.viewModelScope)
            }
            IdRes.post_cmt_tv_like -> {
                val likes = comment.likes
                // With no likes the tap does nothing. Otherwise each like becomes a bare UserModel
                // with description "-" for the user list.
                if (likes.isEmpty()) return
                val users = ArrayList<UserModel>()
                for (userComment in likes) {
                    users.add(
                        UserModel().copy(
                            userId = userComment.userId,
                            userName = userComment.userName,
                            description = "-"
                        )
                    )
                }
                Navigator.openUserList(this, null, null, users, null)
            }
        }
    }
    // endregion

    companion object {
        /**
         * Starting value of mediaIndex, which is returned unless the post is removed.
         */
        const val DEFAULT_MEDIA_INDEX = 0
    }

    // region abstracts
    override fun inflateBinding(): ActivityPostDetailsBinding {
        // Binds the layout by hand. Each required view is looked up in turn, and id tracks the one
        // being checked, so the first absent view is named in the exception. details_imv_picture
        // and fragment_banner_ads are only checked for presence, and the toolbar is bound only as
        // a check; none of these three is stored in the binding.
        val view = layoutInflater.inflate(LayoutRes.activity_post_details, null, false)
        var id = IdRes.details_btn_send
        val detailsBtnSend = ViewBindings.findChildViewById<ImageButton>(view, id)
        if (detailsBtnSend != null) {
            id = IdRes.details_edt_message
            val detailsEdtMessage = ViewBindings.findChildViewById<CustomEditText>(view, id)
            if (detailsEdtMessage != null) {
                id = IdRes.details_imv_picture
                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                    id = IdRes.details_ll_input
                    val detailsLlInput = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (detailsLlInput != null) {
                        id = IdRes.details_ll_media
                        val detailsLlMedia = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (detailsLlMedia != null) {
                            id = IdRes.details_post_view
                            val detailsPostView = ViewBindings.findChildViewById<PostView>(view, id)
                            if (detailsPostView != null) {
                                id = IdRes.details_recycler_view
                                val detailsRecyclerView = ViewBindings.findChildViewById<SwipeListView>(view, id)
                                if (detailsRecyclerView != null) {
                                    id = IdRes.details_tv_pic
                                    val detailsTvPic = ViewBindings.findChildViewById<CustomClickTextView>(view, id)
                                    if (detailsTvPic != null) {
                                        id = IdRes.fragment_banner_ads
                                        if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                                            id = IdRes.layout_toolbar
                                            val layoutToolbar = ViewBindings.findChildViewById<View>(view, id)
                                            if (layoutToolbar != null) {
                                                LayoutToolbarBinding.bind(layoutToolbar)
                                                id = IdRes.post_detail_imv_left
                                                val postDetailImvLeft = ViewBindings.findChildViewById<ImageView>(view, id)
                                                if (postDetailImvLeft != null) {
                                                    id = IdRes.post_detail_imv_right
                                                    val postDetailImvRight =
                                                        ViewBindings.findChildViewById<ImageView>(view, id)
                                                    if (postDetailImvRight != null) {
                                                        id = IdRes.post_detail_refresh
                                                        val postDetailRefresh =
                                                            ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                                        if (postDetailRefresh != null) {
                                                            // The root view must be a RelativeLayout, or this
                                                            // cast throws.
                                                            return ActivityPostDetailsBinding(
                                                                view as RelativeLayout,
                                                                detailsBtnSend,
                                                                detailsEdtMessage,
                                                                detailsLlInput,
                                                                detailsLlMedia,
                                                                detailsPostView,
                                                                detailsRecyclerView,
                                                                detailsTvPic,
                                                                postDetailImvLeft,
                                                                postDetailImvRight,
                                                                postDetailRefresh
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun invokeBackCallback(m: OnBackPressedCallback) {
        // When the screen was opened from a push, back opens the main screen and skips the default
        // handling.
        if (openedFromPush) {
            Navigator.openMainScreen(this)
            return
        }
        super.invokeBackCallback(m)
    }

    override fun hideLoading2() {
        hideLoading()
    }
    // endregion

    override fun onPause() {
        super.onPause()
        // The result is written again on every pause, carrying the mediaIndex current at that
        // moment.
        returnResult()
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // The flag is cleared before loading, so each time it is set it gives exactly one
            // reload.
            pendingRefresh = false
            loadPostDetail()
        }
    }

    //region activity results launcher

    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // Each pick appends one URI string, and the counter shows the total; after two picks
            // it reads 2. A cancelled pick changes nothing.
            it.data?.data?.let { uri -> mentionedUsers.add(uri.toString()) }
            binding.detailsTvPic.text = mentionedUsers.size.toString()
        }
    }

    /** The media picker under the name PostDetailClickListener launches it by. */
    @JvmField val userPickerLauncher = pickMediaLauncher

    private val feedbackLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // Loading happens now and the flag is also set, so the onResume that follows reloads
            // once more.
            pendingRefresh = true
            loadPostDetail()
        }
    }
    // endregion
}
