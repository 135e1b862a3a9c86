package repository

import kotlin.coroutines.Continuation
import app.sync.call
import app.sync.remote
import app.sync2.ReportRequests
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

/**
 * PostViewModel.followUser's request (the post menu's pin action; HomeEventObserver mode 8 shows
 * its result as pinned/unpinned): POST media/post/pin for one post, sent with the user's full name
 * and no centre id.
 */
class FollowUserCall(
    private val service: ReportRequests,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val post: PostModel
) : suspend (FlowCollector<ApiResult<PostViewResult?>>) -> Unit {
    constructor(service: ReportRequests, userId: String, token: String, userName: String, post: PostModel, completion: Continuation<*>?) : this(service, userId, token, userName, post)

    override suspend fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>) {
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Id", post.id)
            // Asks for the opposite of the post's current state.
            addProperty("Pinned", !post.isPinned)
        }
        val request = JsonBuilder.wrap(body, "UserName", userName, "posts", body)
        // As with PostPinCoroutine, any reply other than "unpinned" counts as pinned.
        when (val result = service.channelHolder.remote.call { pinMediaPost(request) }) {
            is SuccessResult -> c.emit(SuccessResult(PostViewResult(true, post, null, (result.data as BaseEntity?)?.result != "unpinned", 4)))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
