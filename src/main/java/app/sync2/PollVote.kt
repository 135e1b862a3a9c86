/*
 * Records a user's vote on a poll post and reports the outcome to a flow collector. It emits
 * Loading and builds a body with the user id, token, user name, centre id, post id and vote. It
 * then passes the body to JsonBuilder.wrap along with the other text under "poll", and calls
 * votePoll on the event service's remote channel. The collector then receives one PostViewResult
 * success or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.call
import app.sync.remote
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
) : suspend (FlowCollector<ApiResult<PostViewResult?>>) -> Unit {
    /**
     * The completion argument is dropped, and all other values go to the primary constructor.
     */
    constructor(service: EventRequests, centreId: String, userId: String, token: String, post: PostModel, userName: String, vote: String, other: String, completion: Continuation<*>?) : this(service, centreId, userId, token, post, userName, vote, other)

    override suspend fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>) {
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Username", userName)
            addProperty("CentreId", centreId)
            addProperty("Id", post.id)
            addProperty("Vote", vote)
        }
        // Here the centre id sits inside the body, and the pair given to wrap is "Other" with the
        // free-text value.
        val request = JsonBuilder.wrap(body, "Other", other, "poll", body)
        val result = service.channelHolder.remote.call { votePoll(request) }
        // Success is flagged only when the reply's result is "poll_updated". The PollResultModel
        // is built from the local vote, user id and token plus an empty last argument, not from
        // anything in the reply.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(PostViewResult(
                result.data?.result == "poll_updated",
                post,
                PollResultModel(vote, userId, token, ""),
                false,
                8
            )))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
