package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import f0.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import model.UploadResultModel
import ou.JsonUtils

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
) {
    suspend fun upload(channel: FlowCollector<ApiResult>) {
        channel.emit(Loading())

        // With no items, no media upload is made and MediaUrl is sent as an empty string.
        val url = if (items.isNullOrEmpty()) {
            ""
        } else {
            val result = api.getClient()
                .uploadMediaList(centreId, false, "swapshopitems", items, "")

            // The upload result is cast to UploadResultModel. An empty mediaUrl aborts before the
            // item request, so no item is created without its media.
            if ((result as UploadResultModel).mediaUrl.isEmpty()) {
                channel.emit(ErrorResult(StringRes.upload_fails))
                return
            }
            result.mediaUrl
        }

        val dispatcher = api.getDispatcher()
        val json = JsonUtils.createJsonRequest(dispatcher)
        json.addProperty("Title", title)
        json.addProperty("Price", price)
        json.addProperty("Category", category)
        json.addProperty("MediaUrl", url)
        json.addProperty("Description", description)
        json.addProperty("UserId", userId)
        json.addProperty("Token", token)
        json.addProperty("Username", username)
        // The CentreId field carries centreCode, while the media upload above used centreId.
        json.addProperty("CentreId", centreCode)

        val request = addSwapshopItemRequest(
            dispatcher.getContext(),
            JsonBuilder.wrap(
                json,
                "Centre", centre,
                "item", json
            )
        )
        val result = dispatcher.getContext().execute(request)

        if (result !is SuccessResult) {
            channel.emit(ErrorResult(result.messageRes, result.message))
            return
        }

        // A success response still reports false unless the result is "recorded".
        val entity = result.data as BaseEntity?

        channel.emit(SuccessResult(entity?.result == "recorded"))
    }
}
