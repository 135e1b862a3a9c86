/*
 * Runs a PostFetchAction for the post's id and the centre through the factory's ContextHolder. It
 * returns the result as is, with no Loading step and no mapping.
 */
package app.sync2

import api.ApiResult
import app.sync.ContextHolder
import app.sync.PostFetchAction
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.UserEntity

suspend fun RequestFactory.fetchPost(centreId: String, post: PostModel): ApiResult<List<UserEntity>?> {
    val holder = context.value as ContextHolder
    return holder.execute(PostFetchAction(holder, post.id, centreId))
}
