/*
 * Posts a user's feedback comment on a post and reports whether the server accepted it. It emits
 * Loading, builds a body with the user id, user name, token, centre id and post id, and wraps it
 * with the comment under "feedback". It then calls addPostFeedback on the event service's remote
 * channel. The collector gets true or false on success, or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector

class SendFeedback(
    private val service: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val postId: String,
    private val comment: String
) : suspend (FlowCollector<ApiResult<Boolean?>>) -> Unit {
    /**
     * The completion argument goes unused, and the rest is forwarded to the primary constructor.
     */
    constructor(service: EventRequests, centreId: String, userId: String, token: String, userName: String, postId: String, comment: String, completion: Continuation<*>?) : this(service, centreId, userId, token, userName, postId, comment)

    override suspend fun invoke(c: FlowCollector<ApiResult<Boolean?>>) {
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Username", userName)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("PostId", postId)
        }
        val request = JsonBuilder.wrap(body, "Comment", comment, "feedback", body)
        val result = service.channelHolder.remote.call { addPostFeedback(request) }

        // The Boolean is true only for a "feedback_provided" reply. On failure only result.message
        // is copied into the ErrorResult, not result.error.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(result.data?.result == "feedback_provided"))
            else -> c.emit(ErrorResult(message = result.message))
        }
    }
}
