package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.PostModel
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult
import util.JsonUtils

class DeletePost(
    private val service: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val post: PostModel
) {
    suspend operator fun invoke(c: FlowCollector<ApiResult<PostViewResult?>>){
        c.emit(Loading())
        val body = JsonUtils.baseObject(service.api).apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Id", post.id)
        }
        val request = JsonBuilder.withField(body, "CentreId", centreId, "posts", body)
        val remote = service.api.remote
        val result = remote.safeApiCall { remote.deletePost(request) }
        // Status is true only for "post_deleted", and a null body counts as false. The post given
        // to the constructor is returned whether or not the delete succeeded.
        when(result){
            is SuccessResult -> c.emit(SuccessResult(PostViewResult(status = result.data?.result == "post_deleted",post = post)))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
