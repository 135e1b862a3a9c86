package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import qip.UpdateQipResult
import res.R

private suspend fun FlowCollector<ApiResult<UpdateQipResult>>.MediaUrlUpdater(
    data: List<MediaData>?,
    componentUpdate: GeneratedComponentEntryPoint,
    elementPrivate: String,
    centreId: String,
    userId: String,
    token: String,
    element: String,
    position: Int
) {
    emit(Loading())

    lateinit var mediaUrl: String

    // With no media the update is still sent, with an empty MediaUrl and no upload.
    if (data.isNullOrEmpty()) {
        mediaUrl = ""
    } else {
        val uploadResult = componentUpdate.uploader.uploadMediaList(
            elementTag = elementPrivate,
            showError = true,
            outputDirPath = "",
            mediaListData = data,
            filterUrls = ""
        )
        // An empty URL means the upload did not succeed
        if (uploadResult.mediaUrl.isEmpty()) {
            // Returns before the update request, so no UpdateQipResult is emitted for this
            // position.
            emit(ErrorResult(code = R.string.upload_fails))
            return
        } else {
            mediaUrl = uploadResult.mediaUrl
        }
    }

    val body = JsonObject().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("CentreId", centreId)
        addProperty("MediaUrl", mediaUrl)
        addProperty("Element", element)
    }
    // The fields are nested as {"qip": {"Token": ..., "MediaUrl": ..., ...}}.
    val request = JsonObject().apply { add("qip", body) }
    val api = componentUpdate.holder.value
    val executor = api.execute { api.updateQip(request) }
    // status is true only when the result is exactly "updated"; a null body gives false. position
    // is echoed back unchanged.
    if (executor is SuccessResult) {
        val result = executor.data
        emit(
            SuccessResult(
                data = UpdateQipResult(
                    position = position,
                    status = result?.result == "updated"
                )
            )
        )
    } else {
        emit(ErrorResult(message = executor.message))
    }
}
