package au.com.dortelio.ui.view.messageview

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.message.CommentResult
import app.message.MessageOptionCollector
import app.message.MessageQueueCollector
import app.sync.ContextHolder
import app.sync2.RequestFactory
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import me.SessionHolder

/** The message board's request body: the staff member's session and the message, under "message". */
private fun messageBody(token: String?, userId: String?, messageId: String?, centreId: String?, staffName: String?) =
    JsonObject().apply {
        add("message", JsonObject().apply {
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("Id", messageId)
            addProperty("CentreId", centreId)
            addProperty("StaffName", staffName)
        })
    }

/**
 * Confirms that the staff member read a message (POST staff/messageboard/read). Success carries a
 * CommentResult whose status is true when the server answered "read_confirmed".
 */
suspend fun RequestFactory.confirmRead(
    centreId: String?, userId: String?, token: String?, staffName: String?, model: MessageModel,
): ApiResult<*> {
    val holder = context.value as ContextHolder
    val body = messageBody(token, userId, model.id, centreId, staffName)
    val result = holder.execute { holder.binding.markMessageBoardRead(body) }
    if (result !is SuccessResult) return result
    return SuccessResult(CommentResult(status = (result.data as BaseEntity?)?.result == "read_confirmed", message = model))
}

/** A read confirmation goes to the read stream the message list listens to (the first commit's read collector). */
suspend fun MessageViewModel.onReadConfirmed(result: Any?) = MessageQueueCollector(result as ApiResult<*>)

/** Deletes a message (POST staff/messageboard/delete): the outcome goes to the delete stream, on which the board reloads. */
fun MessageViewModel.deleteMessage(model: MessageModel) {
    viewModelScope.launch {
        val holder = remoteSource.context.value as ContextHolder
        val body = messageBody(
            SessionPrefs.getUserToken(), SessionPrefs.getUserId(), model.id,
            SessionPrefs.getCentreId(), SessionHolder.prefs.fullName,
        )
        MessageOptionCollector(holder.execute { holder.binding.deleteMessageBoardMessage(body) })
    }
}

/**
 * Likes (or, on the server, toggles the like of) a message (POST staff/messageboard/like): the like
 * stream gets Loading, then the outcome with the message in a CommentResult.
 */
suspend fun MessageViewModel.likeMessage(model: MessageModel) {
    likeChannel.emit(Loading<Any>())
    val holder = remoteSource.context.value as ContextHolder
    val body = messageBody(
        SessionPrefs.getUserToken(), SessionPrefs.getUserId(), model.id,
        SessionPrefs.getCentreId(), SessionHolder.prefs.fullName,
    )
    val result = holder.execute { holder.binding.likeMessageBoardPost(body) }
    likeChannel.emit(if (result is SuccessResult) SuccessResult(CommentResult(status = true, message = model)) else result)
}
