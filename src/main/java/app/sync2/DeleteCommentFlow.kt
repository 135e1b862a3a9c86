/*
 * Deletes a comment as a suspending flow body. It emits Loading, builds a JSON payload from the
 * user, token, comment and post ids plus the centre id, executes DeleteCommentRequest, and emits a
 * Boolean success or an error carrying the failure message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.DeleteCommentRequest
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

class DeleteCommentFlow(
    private val repository: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val postId: String,
    private val commentId: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: EventRequests, centreId: String, userId: String, token: String, postId: String, commentId: String, completion: Continuation<*>?) : this(repository, centreId, userId, token, postId, commentId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val commentObj = JsonObject()
        commentObj.addProperty("UserId", userId)
        commentObj.addProperty("Token", token)
        commentObj.addProperty("Id", commentId)
        commentObj.addProperty("PostId", postId)
        // The same commentObj is passed as the base object and as the value under "comment"; the
        // resulting shape is whatever JsonBuilder.wrap produces.
        val payload = JsonBuilder.wrap(commentObj, "CentreId", centreId, "comment", commentObj)
        val service = repository.channelHolder.remote
        when (val result = service.execute(DeleteCommentRequest(service, payload))) {
            is SuccessResult -> {
                // True only for a BaseEntity whose result is "comment_deleted"; null data gives
                // false, while non-null data of another type makes the cast throw.
                val ok = (result.data as BaseEntity?)?.result == "comment_deleted"
                collector.emit(SuccessResult(ok))
            }
            else -> {
                // Failures keep the response message but pass null as the code.
                collector.emit(ErrorResult(null, result.message))
            }
        }
    }
}
