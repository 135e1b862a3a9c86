/*
 * Deletes a post on the server and reports progress through a flow collector. Invoking it emits
 * Loading, builds a JSON body with the user id, token and post id, wraps it with the centre id
 * under "posts", and sends it through deleteMediaPost on the room service's remote channel. The
 * collector then gets one final value, either a PostViewResult success or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import app.sync.call
import app.sync.remote
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PostModel
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

class DeletePost(
    private val service: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val post: PostModel
) : suspend (FlowCollector<ApiResult<PostViewResult?>>) -> Unit {
    /**
     * The completion argument is ignored; only the other values are forwarded to the primary
     * constructor.
     */
    constructor(service: RoomRequests, centreId: String, userId: String, token: String, post: PostModel, completion: Continuation<*>?) : this(service, centreId, userId, token, post)

    override suspend fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>){
        c.emit(Loading())
        val body = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Id", post.id)
        }
        val request = JsonBuilder.wrap(body, "CentreId", centreId, "posts", body)
        val result = service.channelHolder.remote.call { deleteMediaPost(request) }
        // The deleted flag is true only when the reply's result is "post_deleted"; null data
        // yields false.
        when(result){
            is SuccessResult -> c.emit(SuccessResult(PostViewResult(result.data?.result == "post_deleted", post, null, false, 12)))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
