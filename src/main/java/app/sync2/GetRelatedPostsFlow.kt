/*
 * Loads one page of related posts as a suspending flow body. It emits Loading and sends a paged
 * request built from the skip offset, user, token and children ids. Each returned media entity
 * becomes an unselected RelatedPostModel. The anchor post is added if missing, and the post
 * matching postId is marked selected before a GetRelatedPostResult is emitted.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.relatedpost.GetRelatedPostResult
import app.sync.GetRelatedPostsRequest
import app.sync.remote

import au.com.dortelio.domain.model.RelatedPostModel
import au.com.dortelio.entity.MediaEntity
import kotlinx.coroutines.flow.FlowCollector

class GetRelatedPostsFlow(
    private val repository: ReportRequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childrenIds: String,
    private val skip: Int,
    private val anchorPost: RelatedPostModel?,
    private val postId: String,
    private val hasMore: Boolean,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ReportRequestFactory, centreId: String, userId: String, token: String, childrenIds: String, skip: Int, anchorPost: RelatedPostModel?, postId: String, hasMore: Boolean, completion: Continuation<*>?) : this(repository, centreId, userId, token, childrenIds, skip, anchorPost, postId, hasMore)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val postsObj = JsonObject()
        postsObj.addProperty("Skip", skip)
        postsObj.addProperty("Token", token)
        postsObj.addProperty("UserId", userId)
        postsObj.addProperty("ChildrenIds", childrenIds)
        // The page size is fixed at 20 regardless of skip.
        postsObj.addProperty("Limit", 20)
        val payload = JsonBuilder.wrap(postsObj, "CentreId", centreId, "posts", postsObj)
        val service = repository.context.remote
        when (val result = service.execute(GetRelatedPostsRequest(service, payload))) {
            is SuccessResult -> {
                // Null strings become empty; if the data is null, posts stays null and the anchor
                // and selection steps are skipped.
                val posts = (result.data as Iterable<MediaEntity>?)?.mapTo(ArrayList()) {
                    RelatedPostModel(
                        it.id,
                        it.centreId.orEmpty(),
                        it.title.orEmpty(),
                        it.post.orEmpty(),
                        it.date,
                        false,
                    )
                }?.also { list ->
                    // Keep the anchor post in the list and mark the current post as selected
                    if (anchorPost != null && list.none { it.id == anchorPost.id }) list.add(anchorPost)
                    // Selection matches by id and mutates the items in place, including
                    // anchorPost, which is the caller's own object. Example: fetched ids a, b with
                    // anchor c and postId b give [a, b, c] with only b selected.
                    list.forEach { item -> if (item.id == postId) item.isSelected = true }
                }
                // hasMore is passed through from the constructor, not derived from the response.
                collector.emit(SuccessResult(GetRelatedPostResult(posts, hasMore)))
            }
            else -> {
                collector.emit(ErrorResult(null, result.message))
            }
        }
    }
}
