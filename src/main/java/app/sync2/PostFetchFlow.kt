package app.sync2

import api.ApiResult
import app.sync.ContextHolder
import app.sync.PostFetchAction
import au.com.dortelio.domain.model.PostModel

/**
 * Returns the single result directly with no Loading. The centre model supplies only its id.
 */
suspend fun RequestFactory.fetchPost(postId: String, centre: PostModel): ApiResult {
    val holder = context.value as ContextHolder
    return holder.execute(PostFetchAction(holder, centre.id, postId))
}
