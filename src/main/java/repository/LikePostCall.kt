package repository

import kotlin.coroutines.Continuation
import app.sync.call
import app.sync.remote
import app.sync2.ChildRequests
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PostModel
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

/** PostViewModel.likePost's request: POST media/activity/like for one post, as DeletePost's post result. */
class LikePostCall(
    private val service: ChildRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val post: PostModel
) : suspend (FlowCollector<ApiResult<PostViewResult?>>) -> Unit {
    constructor(service: ChildRequests, centreId: String, userId: String, token: String, post: PostModel, completion: Continuation<*>?) : this(service, centreId, userId, token, post)

    override suspend fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>) {
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Id", post.id)
        }
        val request = JsonBuilder.wrap(body, "CentreId", centreId, "like", body)
        // The server answers with the updated post, whose count and likers the post takes (a list row redraws it);
        // a missing body counts as a failed like.
        when (val result = service.channelHolder.remote.call { likeMediaActivity(request) }) {
            is SuccessResult -> {
                result.data?.let { post.likes = it.likes; post.likedBy = it.likedBy.orEmpty() }
                c.emit(SuccessResult(PostViewResult(result.data != null, post, null, false, 12)))
            }
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
