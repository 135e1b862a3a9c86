package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import util.JsonUtils

class SendFeedback(
    private val service: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val postId: String,
    private val comment: String
) {
    /**
     * Emits Loading first, then exactly one result.
     */
    suspend operator fun invoke(c: FlowCollector<ApiResult<Boolean?>>) {
        c.emit(Loading())
        val body = JsonUtils.baseObject(service.api).apply {
            addProperty("UserId", userId)
            addProperty("Username", userName)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("PostId", postId)
        }
        val request = JsonBuilder.withField(body, "Comment", comment, "feedback", body)
        val remote = service.api.remote
        val result = remote.safeApiCall { remote.sendFeedback(request) }
        // Emits true only for "feedback_provided", and a null body gives false. On failure only
        // result.message is forwarded; result.error is dropped.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(result.data?.result == "feedback_provided"))
            else -> c.emit(ErrorResult(message = result.message))
        }
    }
}
