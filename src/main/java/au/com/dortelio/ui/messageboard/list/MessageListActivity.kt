/*
 * Shows a paged message board or, when launched with a non-empty program detail id, a single
 * message, and turns the row actions into view-model calls. Requests start in initData,
 * loadMessages and the action handlers, and run as flows in a view model's scope. Their results
 * land in the list view model's messageList, messageDetail and unreadCount, and the observers set
 * up in initViews copy them into messages and filteredMessages and hand them to the adapter. State
 * emissions from MessageViewModel for delete, block, mark read, hide and mark all read each reload
 * the first page. loadMessages and the messageList observer share the filter and scrollToTopOnLoad
 * fields.
 */
package au.com.dortelio.ui.messageboard.list

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import api.ApiResult
import app.injection.IdRes
import app.lanreza.ReportDialogListener
import app.message.MessageOptionCollector
import app.sync2.CommentSender
import app.sync2.PinMessage
import app.ui.base.handleResult
import flow.ApiFlow
import me.SessionHolder
import au.com.dortelio.ui.messageboard.add.AddMessageActivity
import au.com.dortelio.ui.view.messageview.MessageViewModel
import app.message.MessageListListener
import databinding.ActivityMessageListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import messagelist.MessageListAdapter
import me.AppUtils
import utils.AuthUtils
import app.dailyreport.Navigator
import utils.UserPrefs

class MessageListActivity : Hilt_MessageListActivity<ActivityMessageListBinding>(), MessageListListener {
    private val messageListViewModel: MessageListViewModel by viewModels()
    val messageViewModel: MessageViewModel by viewModels()
    val viewModel get() = messageViewModel

    /**
     * Passed unchanged into every page request; pull-to-refresh and the first load set it back to
     * "-".
     */
    var filter = "-"
    /**
     * An empty value means list mode. Any other value switches to detail mode: no paging,
     * pull-to-refresh disabled, and search and the add button hidden.
     */
    private var programDetailId: String = ""
    private var wasRestored = false
    private var openedFromPush = false
    private var scrollToTopOnLoad = false
    /**
     * Unfiltered copy of the last emitted list; its size is the offset asked for when the next
     * page loads.
     */
    @JvmField var messages = ArrayList<MessageModel>()
    /**
     * The list with blocked ids removed, which is what the adapter receives.
     */
    private var filteredMessages = ArrayList<MessageModel>()

    @JvmField val messageAdapter = MessageListAdapter(this)

    /**
     * When the add or edit screen returns RESULT_OK, the first page is loaded again with active
     * set to false.
     */
    val addMessageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                loadMessages(0, false)
            }
        }

    override fun initViews() {
        with(messageListViewModel) {
            // In detail mode the result reaches the adapter without the block-list filter and
            // without the scroll to the top.
            messageDetail.filterNotNull().asLiveData().observe(this@MessageListActivity) {
                binding.messageListRl.isRefreshing = false
                messages = ArrayList(it)
                filteredMessages = ArrayList(it)
                messageAdapter.addAll(filteredMessages)
            }

            unreadCount.asLiveData().observe(this@MessageListActivity) {
                binding.messageListTvFilter.text = it.toString()
            }
            // Each emission clears the refresh spinner, and that also lets the scroll listener ask
            // for another page.
            messageList.asLiveData().observe(this@MessageListActivity) {
                binding.messageListRl.isRefreshing = false
                messages = ArrayList(it)
                filteredMessages = filterBlockedMessages(it)

                // On a first-page load, jumps to the top before the adapter gets the new list.
                if (scrollToTopOnLoad) binding.messageListRecyclerView.scrollToPosition(0)
                messageAdapter.addAll(filteredMessages)
            }

        }

        with(messageViewModel) {
            // All five observers below answer any emission by reloading from offset 0, so the list
            // shows the server's state after the action.
            deleteMessageState.asLiveData().observe(this@MessageListActivity) {
                loadMessages(0, false)
            }

            blockUserState.asLiveData().observe(this@MessageListActivity) {
                loadMessages(0, false)
            }

            markReadState.asLiveData().observe(this@MessageListActivity) {
                loadMessages(0, false)
            }

            hideMessageState.asLiveData().observe(this@MessageListActivity) {
                loadMessages(0, false)
            }

            markAllReadState.asLiveData().observe(this@MessageListActivity) {
                loadMessages(0, false)
                // The unread count, read when the board opened, is read again.
                val model = messageListViewModel
                model.unreadRepository.getUnreadCount(UserPrefs.getProgramId(), UserPrefs.getTerm(), UserPrefs.getYearRef())
                    .onEach { model.unreadCount.value = it }
                    .launchIn(model.viewModelScope)
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarBtnLeft.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.toolbarBtnRight.setImageResource(R.drawable.ic_action_add)
        toolbarBinding.toolbarBtnRight.setOnClickListener { onToolbarRightClick() }
        // Tapping the filter area reloads the first page with active set to true.
        binding.messageListLlFilter.setOnClickListener {
            loadMessages(0, true)
        }
    }

    override fun initData() {
        // This branch opens the main screen without finishing, while the login branch below also
        // finishes this screen.
        if (AppUtils.needsMainScreen(this)) {
            Navigator.openMainScreen(this)
            return
        }
        if (!AuthUtils.isLoggedIn()) {
            Navigator.openLogin(this, true)
            finish()
            return
        }

        with(binding) {
            AppUtils.hideKeyboardOnTouch(this@MessageListActivity, messageListRecyclerView, true, false)
            // A null extra makes this cast throw, so every launch has to supply the key; an empty
            // string selects list mode.
            programDetailId = intent.getStringExtra("intent_program_detail") as String
            messageListRecyclerView.apply {
                // Views of type 1 are never kept in the recycled pool, so they are inflated fresh
                // each time.
                recycledViewPool.setMaxRecycledViews(1, 0)
                adapter = messageAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Load the next page once the end of the list is reached
                        if (dy > 0 && programDetailId.isEmpty() && !recyclerView.canScrollVertically(1) && !messageListRl.isRefreshing) {
                            loadMessages(messages.size, false)
                        }
                    }
                })
            }
            openedFromPush = intent.getBooleanExtra("intent_open_from_push", false)
            if (programDetailId.isNotEmpty()) {
                val model = messageListViewModel
                val msgId = programDetailId
                model.messageDetailRepository.getMessageDetail(
                    UserPrefs.getProgramId(),
                    UserPrefs.getTerm(),
                    UserPrefs.getYearRef(),
                    msgId
                )
                    .onEach { model.messageDetail.value = it }
                    .launchIn(model.viewModelScope)
                // The return skips refresh, search, mark-all-read and the unread count. The scroll
                // listener is already attached, but its empty-id check keeps it from paging.
                messageListRl.isEnabled = false
                messageListSearchView.visibility = View.GONE
                toolbarBinding.toolbarBtnRight.visibility = View.INVISIBLE
                return
            }

            messageListRl
                .setOnRefreshListener {
                    filter = "-"
                    loadMessages(0, false)
                }

            messageListSearchView.apply {
                setSearchHint(getString(R.string.search_message_hint))
                setCallback {
                    hideSearchKeyboard()
                }
            }

            messageListBtnMarkAllRead.setOnClickListener {
                messageViewModel.markAllAsRead()
            }
            // First load: the spinner shows and the request starts from offset 0. The unread count
            // is fetched separately.
            messageListRl.isRefreshing = true
            filter = "-"
            loadMessages(0, false)
            val model = messageListViewModel
            model.unreadRepository.getUnreadCount(
                UserPrefs.getProgramId(),
                UserPrefs.getTerm(),
                UserPrefs.getYearRef()
            )
                .onEach { model.unreadCount.value = it }
                .launchIn(model.viewModelScope)
        }
    }

    private fun hideSearchKeyboard() {
        // Acts only while the search field has focus and some view holds focus, because the window
        // token comes from that view.
        if (binding.messageListSearchView.searchView.isFocused) {
            val currentFocus = currentFocus
            if (currentFocus != null) {
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }

    // Drops messages whose id is stored in the comma separated block list
    private fun filterBlockedMessages(list: List<MessageModel>): ArrayList<MessageModel> {
        // A stored value of "12,,34" gives ids 12 and 34. An empty or missing preference splits
        // into a single empty string, the filter drops it, and nothing is hidden.
        val blockIds = (AppUtils.prefs?.getString("pref_message_block_ids", "") ?: "")
            .split(",")
            .filter { it.isNotEmpty() }
        return list.filterTo(ArrayList()) { !blockIds.contains(it.id) }
    }

    /**
     * savedCount is the offset and active is passed straight to the repository. The result is
     * written to messageList, and the observer in initViews applies it.
     */
    fun loadMessages(savedCount: Int, active: Boolean) {
        binding.messageListRl.isRefreshing = true
        // Only a load from offset 0 makes the observer scroll to the top; pages loaded after that
        // keep the scroll position.
        scrollToTopOnLoad = savedCount == 0
        val model = messageListViewModel
        // The filter and the preference values are read here on the main thread, so the request on
        // the IO dispatcher uses the values in effect when it started.
        val filter = this.filter
        val programId = UserPrefs.getProgramId()
        val term = UserPrefs.getTerm()
        val yearRef = UserPrefs.getYearRef()
        val repository = model.messageRepository
        flow {
            // Pages hold 10 messages.
            emit(repository.getMessages(programId, term, yearRef, 10, savedCount, filter, active))
        }
            .flowOn(Dispatchers.IO)
            .onEach { model.messageList.value = it }
            .launchIn(model.viewModelScope)

    }

    override fun inflateBinding(): ActivityMessageListBinding {
        screenName = "MessageListActivity"
        return ActivityMessageListBinding.inflate(layoutInflater)
    }

    override fun invokeBackCallback(callback: OnBackPressedCallback) {
        hideKeyboardAndFinish()
    }

    override fun hideKeyboardAndFinish() {
        when {
            // From a push into detail mode, back opens the full list (empty id). From a push into
            // list mode it opens the main screen. Otherwise the base behavior runs.
            openedFromPush && programDetailId.isNotEmpty() -> {
                Navigator.openMessageList("", openedFromPush, this)
            }

            openedFromPush -> {
                Navigator.openMainScreen(this)
            }

            else -> super.hideKeyboardAndFinish()
        }
    }

    fun onToolbarRightClick() {
        val intent = Intent(this@MessageListActivity, AddMessageActivity::class.java)
        // Stores an explicit null under the key that the edit option fills with a message.
        intent.putExtra("intent_program_detail", null as Parcelable?)
        addMessageLauncher.launch(intent)
    }

    /** Edit opens the add screen with the message; pin pins it; delete asks first. */
    override fun onOptionsItemClick(itemId: Int, message: MessageModel) {
        when (itemId) {
            IdRes.view_message_option_edit -> {
                val intent = Intent(this, AddMessageActivity::class.java)
                intent.putExtra("intent_program_detail", message)
                addMessageLauncher.launch(intent)
            }
            IdRes.view_message_option_pin -> {
                val model = messageViewModel
                // The pin request runs on IO, and its result goes to MessageOptionCollector on the
                // message view model.
                ApiFlow(PinMessage(model.preferences, SessionHolder.getCentreId(), SessionHolder.getUserId(),
                    SessionHolder.getUserToken(), message))
                    .flowOn(Dispatchers.IO)
                    .onEach { model.MessageOptionCollector(it as ApiResult<*>) }
                    .launchIn(model.viewModelScope)
            }
            IdRes.view_message_option_delete -> AppUtils.showDialog(
                this, getString(R.string.delete), getString(R.string.msg_are_you_sure_want_to_delete),
                getString(R.string.ok), getString(R.string.cancel), ReportDialogListener(3, this, message), null, false
            )
        }
    }

    override fun onDeleteComment(message: MessageModel, comment: CommentModel) {
        messageViewModel.submitMessage(message, comment, false)
    }

    /** Sends the typed comment; its result reaches the message rows through commentFlow. */
    override fun onSendComment(message: MessageModel, text: String) {
        val model = messageViewModel
        ApiFlow(CommentSender(model.userSession, SessionHolder.getCentreId(), SessionHolder.getUserId(),
            SessionHolder.getUserToken(), message, text))
            .flowOn(Dispatchers.IO)
            .onEach { model.handleResult(model.commentChannel, it as ApiResult<*>) }
            .launchIn(model.viewModelScope)
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
