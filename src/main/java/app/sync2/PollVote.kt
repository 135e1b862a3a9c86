package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import com.google.gson.JsonObject
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

class PollVote(
    private val service: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val post: PostModel,
    private val userName: String,
    private val vote: String,
    private val other: String
) {
    suspend operator fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>) {
        c.emit(Loading())
        // Unlike the other requests here, this body starts from a plain JsonObject, not
        // JsonUtils.baseObject.
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Username", userName)
            addProperty("CentreId", centreId)
            addProperty("Id", post.id)
            addProperty("Vote", vote)
        }
        val request = JsonBuilder.withField(body, "Other", other, "poll", body)
        val remote = service.api.remote
        val result = remote.safeApiCall { remote.pollVote(request) }
        // Status is true only for "poll_updated", and a null body counts as false. The pollResult
        // is built from the constructor values, not read from the response body.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(PostViewResult(
                status = result.data?.result == "poll_updated",
                post = post,
                pollResult = PollResultModel().copy(
                    vote = vote,
                    userId = userId,
                    userName = token
                )
            )))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
