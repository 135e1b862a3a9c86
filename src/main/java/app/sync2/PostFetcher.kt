/*
 * Requests the child goals for the children of one post and returns the ApiResult directly, with
 * no Loading step.
 */
package app.sync2

import api.ApiResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.GarnoToEntity

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PostFetcher(
    private val post: PostModel,
    private val host: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {

    suspend fun fetch(): ApiResult<List<GarnoToEntity>?> {
        val body = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("UserId", userId)
            addProperty("Token", token)
            // Each child id is cast to String?, so a non-string element throws ClassCastException;
            // an empty list sends an empty array.
            add("ChildrenIds", JsonArray().apply { post.childrenIds.forEach { add(it as String?) } })
        }
        return host.context.remote.call { addChildGoals(body) }

    }
}
