/*
 * Creates a swapshop listing. Any attached media files are uploaded first, and the item details,
 * including the returned media URL, are posted afterwards. Loading is emitted at the start,
 * followed by either an ErrorResult or a Boolean SuccessResult. The media step must finish before
 * the item request is built, because its URL becomes one of that request's fields.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import model.UploadResultModel

class SwapshopItemUpload(
    val api: ApiRequestFactory,
    val centreId: String,
    val userId: String,
    val token: String,
    val username: String,
    val centreCode: String,
    val centre: String,
    val title: String,
    val price: String,
    val category: String,
    val description: String,
    val items: List<String>?
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(api: ApiRequestFactory, centreId: String, userId: String, token: String, username: String, centreCode: String, centre: String, title: String, price: String, category: String, description: String, items: List<String>?, completion: Continuation<*>?) : this(api, centreId, userId, token, username, centreCode, centre, title, price, category, description, items)

    override suspend fun invoke(channel: FlowCollector<ApiResult<Any?>>) {
        channel.emit(Loading())

        // With no media paths, whether the list is null or empty, the upload is skipped and
        // MediaUrl is sent as an empty string.
        val url = if (items.isNullOrEmpty()) {
            ""
        } else {
            val result = api.client
                .uploadMediaList(centreId, false, "swapshopitems", items, "")

            // An empty mediaUrl counts as a failed upload: an upload_fails error is emitted and
            // the item is never posted.
            if ((result as UploadResultModel).mediaUrl.isEmpty()) {
                channel.emit(ErrorResult(StringRes.upload_fails))
                return
            }
            result.mediaUrl
        }

        val dispatcher = api.dispatcher.remote
        val json = JsonObject()
        json.addProperty("Title", title)
        json.addProperty("Price", price)
        json.addProperty("Category", category)
        json.addProperty("MediaUrl", url)
        json.addProperty("Description", description)
        json.addProperty("UserId", userId)
        json.addProperty("Token", token)
        json.addProperty("Username", username)
        // The CentreId field carries centreCode, while the centre value goes into the wrapper as
        // "Centre".
        json.addProperty("CentreId", centreCode)

        val request = (
            JsonBuilder.wrap(
                json,
                "Centre", centre,
                "item", json
            )
        )
        val result = dispatcher.execute { dispatcher.binding.addSwapshopItem(request) }

        if (result !is SuccessResult) {
            channel.emit(ErrorResult(result.messageRes, result.message))
            return
        }

        // The Boolean is true only when the response result is "recorded"; a null entity gives
        // false.
        val entity = result.data as BaseEntity?

        channel.emit(SuccessResult(entity?.result == "recorded"))
    }
}
