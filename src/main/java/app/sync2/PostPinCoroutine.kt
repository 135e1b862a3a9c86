package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.PostPinRequest
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.BaseEntity
import json.JsonBodies
import kotlinx.coroutines.flow.FlowCollector
import postview.PostViewResult
import request.RequestBodies

/**
 * Toggles the post's pin on the server.
 */
internal suspend fun FlowCollector<ApiResult<*>>.pinPost(
    repository: CentreRepository,
    centreId: String,
    userId: String,
    userToken: String,
    item: PostModel,
) {
    emit(Loading())

    val holder = repository.holder
    val postId = item.id
    // Asks for the opposite of the current state. The item itself is not modified here.
    val isPinned = item.isPinned.not()

    val body = RequestBodies.create(holder).apply {
        addProperty("UserId", userId)
        addProperty("Token", userToken)
        addProperty("Id", postId)
        addProperty("Pinned", isPinned)
    }
    val requestBody = JsonBodies.wrap(body, "CentreId", centreId, "posts", body)

    val service = holder.service as ContextHolder
    val pinPostR = service.execute(
        PostPinRequest(
            service,
            requestBody,
            null,
        ),
    )

    // The pin state comes from the reply, not the request. Any result other than "unpinned",
    // including a null body, counts as pinned.
    when (pinPostR) {
        is SuccessResult -> emit(
            SuccessResult(
                data = PostViewResult(
                    success = true,
                    post = item,
                    isPinned = (pinPostR.data as BaseEntity?)
                        ?.result != "unpinned",
                ),
            ),
        )

        else -> emit(
            ErrorResult(
                code = pinPostR.code,
                message = pinPostR.message,
            ),
        )
    }
}
