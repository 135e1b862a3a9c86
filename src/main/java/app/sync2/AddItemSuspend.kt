package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.receiver.AddItemRequest
import app.receiver.ApiClient
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then exactly one outcome: a boolean success or an error.
 */
suspend fun FlowCollector<ApiResult>.addItem(
    provider: ServiceProvider,
    centreId: String, userId: String, token: String,
    centre: String, title: String, picture: String,
    author: String, description: String, isbn: String,
) {
    emit(Loading())
    val holder = provider.holder
    val obj = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Centre", centre)
        addProperty("CentreId", centreId)
        addProperty("Title", title)
        addProperty("Picture", picture)
        addProperty("Author", author)
        addProperty("Description", description)
        addProperty("Isbn", isbn)
    }
    // The request fields are sent nested under "item"
    val body = JsonObject().apply {
        add("item", obj)
    }
    val client = holder.client as ApiClient
    val result = client.safeApiCall(AddItemRequest(client, body, null))

    when (result) {
        is SuccessResult -> {
            // Even a null entity or another result value yields a SuccessResult, carrying false;
            // only "added" gives true.
            val e = result.data as BaseEntity?
            emit(SuccessResult(e?.result == "added"))
        }
        else -> emit(
            ErrorResult(
                message = result.message
            )
        )
    }
}
