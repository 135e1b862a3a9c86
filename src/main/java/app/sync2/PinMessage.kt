/*
 * Pins a message-board message on the server and streams the outcome to a flow collector. Calling
 * it emits Loading, then sends the token, user id and message id, wrapped with the centre id under
 * "message", through pinMessageBoardPost on the report service's remote channel. One final
 * CommentResult success or an ErrorResult follows.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.MessageModel
import app.message.CommentResult
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector

class PinMessage(
    private val service: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val message: MessageModel
) : suspend (FlowCollector<ApiResult<CommentResult>>) -> Unit {
    /**
     * Takes a completion argument it never uses and delegates the rest to the primary constructor.
     */
    constructor(service: ReportRequests, centreId: String, userId: String, token: String, message: MessageModel, completion: Continuation<*>?) : this(service, centreId, userId, token, message)

    override suspend fun invoke(c: FlowCollector<ApiResult<CommentResult>>) {
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("Id", message.id)
        }
        val request = JsonBuilder.wrap(body, "CentreId", centreId, "message", body)
        val result = service.channelHolder.remote.call { pinMessageBoardPost(request) }

        // The status is true only when the reply's result is "message_pinned", and null data gives
        // false. The message this action was built with is passed back unchanged as parentComment.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(
                data = CommentResult(
                    status = result.data?.result == "message_pinned",
                    parentComment = message
                )
            ))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
