/*
 * Toggles a post's pinned state on the server. Invoking the object emits Loading, builds a body
 * with the user id, token, post id and the opposite of the item's current pinned flag, wraps it
 * with the centre id through JsonBuilder.wrap, and sends it as a PostPinRequest. The reply becomes
 * either a PostViewResult or an ErrorResult with code and message; the item's own isPinned is not
 * changed here.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote

import app.sync.PostPinRequest
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult

class PostPinCoroutine(
    private val item: PostModel,
    private val repository: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val userToken: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is ignored; the other five go to the primary constructor.
     */
    constructor(item: PostModel, repository: RequestFactory, centreId: String, userId: String, userToken: String, completion: Continuation<*>?) : this(item, repository, centreId, userId, userToken)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())

    val postId = item.id
    // Holds the requested new state, so a post that is pinned now sends Pinned = false.
    val isPinned = item.isPinned.not()

        val body = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", userToken)
        addProperty("Id", postId)
        addProperty("Pinned", isPinned)
    }
        val requestBody = JsonBuilder.wrap(body, "CentreId", centreId, "posts", body)

        val service = repository.context.remote
    val pinPostR = service.execute(
        PostPinRequest(
            service,
            requestBody,
            null,
        ),
    )

    when (pinPostR) {
        is SuccessResult -> emit(
            SuccessResult(
                    data = PostViewResult(true, item, null, (pinPostR.data as BaseEntity?)?.result != "unpinned", 4),
            ),
        )

        else -> emit(
            ErrorResult(
                code = pinPostR.code,
                message = pinPostR.message,
            ),
        )
    }
    } }
}
