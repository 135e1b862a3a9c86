/*
 * Adds a comment to a message board entry or deletes one, emitting Loading and then either an
 * ErrorResult or a SuccessResult wrapping a CommentResult. Each instance is a suspend function of
 * the flow collector, so it can be passed wherever such a block is expected. The isEdit flag picks
 * the branch: true sends the comment text to the add endpoint, false sends a delete request keyed
 * by the message id.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.dispatch.StringFormatter
import app.message.CommentResult
import app.sync.remote
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class CommentUpload(
    val isEdit: Boolean,
    val api: RequestFactory,
    val centreId: String,
    val userId: String,
    val token: String,
    val message: MessageModel,
    val comment: CommentModel
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Accepts a continuation argument but discards it, so the instance behaves exactly like one
     * made with the primary constructor.
     */
    constructor(isEdit: Boolean, api: RequestFactory, centreId: String, userId: String, token: String, message: MessageModel, comment: CommentModel, completion: Continuation<*>?) : this(isEdit, api, centreId, userId, token, message, comment)

    override suspend fun invoke(channel: FlowCollector<ApiResult<Any?>>) {
        channel.emit(Loading())

        val result = if (isEdit) {
            val dispatcher = api.context.remote
            val taskId = message.id
            val taskComment = comment.comment
            val json = JsonObject()
            json.addProperty("Token", token)
            json.addProperty("UserId", userId)
            json.addProperty("Id", taskId)

            val request = StringFormatter.wrap(
                json,
                "CentreId", centreId,
                "Comment", taskComment
            )
            // The token, user id and message id travel in a nested "message" object beside the
            // wrapped centre id and comment.
            request.add("message", json)

            dispatcher.execute { dispatcher.binding.addMessageBoardComment(request) }

        } else {
            val dispatcher = api.context.remote
            val messageId = message.id

            val json = JsonObject()
            json.addProperty("Token", token)
            json.addProperty("UserId", userId)

            val request = StringFormatter.wrap(
                json,
                "Id", messageId,
                "CentreId", centreId
            )
            // In the delete branch the nested "message" object holds only the token and user id;
            // the message id is wrapped at the top level instead.
            request.add("message", json)

            dispatcher.execute { dispatcher.binding.deleteMessageBoardComment(request) }
        }

        // Both the message resource and the message text of the failed result are forwarded, and
        // nothing further is emitted.
        if (result !is SuccessResult) {
            channel.emit(ErrorResult(result.messageRes, result.message))
            return
        }

        // The first CommentResult flag is true only when the response result is "deleted"; a null
        // entity makes it false. The message, the comment and isEdit are passed back unchanged.
        val entity = result.data as BaseEntity?

        channel.emit(
            SuccessResult(
                CommentResult(
                    entity?.result == "deleted",
                    message,
                    comment,
                    isEdit
                )
            )
        )
    }
}
