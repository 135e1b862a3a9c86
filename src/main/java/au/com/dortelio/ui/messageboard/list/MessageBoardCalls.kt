package au.com.dortelio.ui.messageboard.list

import api.SuccessResult
import app.mapper.toMessageModel
import app.sync.call
import app.sync.remote
import app.sync2.ReportRequestFactory
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.MediaEntity
import androidx.lifecycle.viewModelScope
import app.ui.listing.SessionPrefs
import au.com.dortelio.ui.view.messageview.MessageViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import flow.DiaryRepository
import android.app.Activity
import android.view.View
import me.AppUtils
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.searchview.SearchView
import callback.SearchCallback
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// The message board requests MessageListActivity makes through its view model's repository:
// GET staff/messageboard/{centreId}/{uid}/{tkn}/{limit}/{skip}/{filter} (a JSON array of messages),
// GET staff/messageboard/message/.../{messageId} and GET staff/messageboard/unread/... .
// A failed request gives no messages (past the ones already loaded) or a count of 0.

val MessageListViewModel.messageDetailRepository: ReportRequestFactory get() = messageRepository
val MessageListViewModel.unreadRepository: ReportRequestFactory get() = messageRepository

/**
 * The list page as the screen sets and observes it, carried by the messages stream (messagesFlow,
 * observed as messagesState): every answer reaches the observer, one equal to the list shown too.
 */
class MessageListStream(private val model: MessageListViewModel) : Flow<List<MessageModel>> {
    var value: List<MessageModel> = emptyList()
        set(list) { field = list; model.viewModelScope.launch { model.messagesFlow.emit(list) } }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<MessageModel>>) =
        model.messagesState.collect { collector.emit(it as List<MessageModel>) }
}

/** The messages each board's repository has loaded so far, which a next page (skip > 0) follows. */
private val loadedMessages = java.util.WeakHashMap<ReportRequestFactory, List<MessageModel>>()

/**
 * The board's messages up to the page asked for: the first `skip` already loaded, then the page
 * (the service has no separate unread filter: active changes nothing).
 */
suspend fun ReportRequestFactory.getMessages(
    centreId: String, uid: String, tkn: String, limit: Int, skip: Int, filter: String, active: Boolean
): List<MessageModel> {
    val result = context.remote.call { getMessageBoard(centreId, uid, tkn, limit, skip, filter) }
    val list: List<MediaEntity>? = (result as? SuccessResult)?.data?.let {
        Gson().fromJson(it.string(), object : TypeToken<List<MediaEntity>>() {}.type)
    }
    return synchronized(loadedMessages) {
        val before = if (skip > 0) loadedMessages[this].orEmpty().take(skip) else emptyList()
        (before + list.orEmpty().map { it.toMessageModel() }).also { loadedMessages[this] = it }
    }
}

fun ReportRequestFactory.getMessageDetail(centreId: String, uid: String, tkn: String, messageId: String): Flow<List<MessageModel>> = flow {
    val result = context.remote.call { getMessageBoardMessage(centreId, uid, tkn, messageId) }
    emit(listOfNotNull((result as? SuccessResult)?.data?.toMessageModel()))
}

fun ReportRequestFactory.getUnreadCount(centreId: String, uid: String, tkn: String): Flow<Int> = flow {
    val result = context.remote.call { getUnreadMessages(centreId, uid, tkn) }
    emit((result as? SuccessResult)?.data?.count ?: 0)
}

// The message view model's result streams under the names the list screen observes: every
// emission reloads the first page, so a sent comment (commentFlow) shows under its message with the
// box cleared, and a deleted one (likeFlow, where submitMessage's results go) is gone.
val MessageViewModel.deleteMessageState: DiaryRepository get() = deleteFlow
val MessageViewModel.markReadState: DiaryRepository get() = readFlow
val MessageViewModel.markAllReadState: DiaryRepository get() = readFlow
val MessageViewModel.blockUserState: DiaryRepository get() = commentFlow
val MessageViewModel.hideMessageState: DiaryRepository get() = likeFlow

/** Marks every message read (POST staff/messageboard/allread); the result goes to markAllReadState. */
fun MessageViewModel.markAllAsRead() {
    viewModelScope.launch {
        val body = JsonObject().apply {
            add("message", JsonObject().apply {
                addProperty("Token", SessionPrefs.getUserToken())
                addProperty("UserId", SessionPrefs.getUserId())
                addProperty("CentreId", SessionPrefs.getCentreId())
            })
        }
        markAllReadState.emit(repository.channelHolder.remote.call { markAllMessageBoardRead(body) })
    }
}

/**
 * The message list's search: its Done runs EditorActionListener's type 5 (the board loads the
 * messages that hold the word and hides the keyboard, as onSearch does).
 */
@Suppress("UNUSED_PARAMETER")
fun SearchView.setCallback(onSearch: () -> Unit) {
    setCallback(SearchCallback(5, context))
}

/** Opened from a push as the only screen of its task: the main screen must be opened first. */
fun AppUtils.needsMainScreen(activity: Activity): Boolean =
    activity.isTaskRoot && activity.intent.getBooleanExtra("intent_open_from_push", false)

/** A touch on view (the list) hides the keyboard; the touch itself goes on. */
@Suppress("UNUSED_PARAMETER")
fun AppUtils.hideKeyboardOnTouch(activity: BaseActivity<*>, view: View, hideOnTouch: Boolean, consume: Boolean) {
    view.setOnTouchListener { _, _ -> hideKeyboard(activity); false }
}

/** A sent message's result (SendMessageContinuation) goes to the messages stream. */
val MessageListViewModel.staffStateFlow: DiaryRepository get() = messagesFlow
