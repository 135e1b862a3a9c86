package app.sync2

import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ApiService
import app.sync.DeleteCardRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then exactly one SuccessResult or ErrorResult.
 */
internal suspend fun FlowCollector<ApiResult<Any?>>.DeleteCardAction(
    storylineHolder: ApiServiceHolder,
    centreId: String,
    userId: String,
    token: String,
    cardId: String
) {
    emit(Loading())
    val holder = storylineHolder.taggedHolder
    val request = JsonObject().also {
        it.addProperty("CentreId", centreId)
        it.addProperty("UserId", userId)
        it.addProperty("Token", token)
    }
    val json = JsonBuilder.wrap(
        request,
        key = "CardId",
        value = cardId,
        parent = "card",
        data = request
    )

    val service = holder.service as ApiService
    when (val entity = service.execute(DeleteCardRequest(service, json, null))) {
        is SuccessResult -> {
            // Only the result text "card_deleted" counts as deleted. Any other success reply, or
            // missing data, gives SuccessResult(false).
            val response = entity.data?.result == "card_deleted"
            emit(SuccessResult(response))
        }

        else -> {
            // Failures pass the server's code and message through unchanged.
            emit(
                ErrorResult(
                    code = entity.code,
                    message = entity.message
                )
            )
        }
    }
}
