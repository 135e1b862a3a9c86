package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.download.MediaUploader
import app.injection.StringRes
import app.json.JsonBuilder
import app.sync.ApiService
import app.sync.UploadImmunisationRequest
import app.util.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading, then exactly one SuccessResult or ErrorResult. The success value is true only
 * when the server replies "uploaded".
 */
internal suspend fun FlowCollector<ApiResult<*>>.UploadImmunisationAction(
    list: List<String>?,
    entryPoint: GeneratedComponentEntryPoint,
    apiKey: String,
    recordId: String,
    centreId: String,
    userId: String,
    token: String,
    centreName: String,
    childName: String,
    vaccinationType: String
) {
    emit(Loading())
    // Media is only uploaded when there is something to attach
    val uploadResponse = if (!list.isNullOrEmpty()) {
        entryPoint.uploader.uploadMediaList(
            apiKey = apiKey,
            insertAction = true,
            cameraPath = "",
            list = list,
            recordId = recordId
        ).also {
            // An empty mediaUrl from the uploader is treated as a failed upload. The return ends
            // the action before any record is sent.
            if (it.mediaUrl.isEmpty()) {
                emit(ErrorResult(StringRes.upload_fails))
                return
            }
        }
    } else null
    // With no attachments, MediaUrl is still sent, as an empty string.
    val mediaUrl = uploadResponse?.mediaUrl.orEmpty()
    val holder = entryPoint.taggedHolder
    val request = JsonUtils.toJsonObject(holder).also {
        it.addProperty("Token", token)
        it.addProperty("UserId", userId)
        it.addProperty("Id", recordId)
        it.addProperty("Name", childName)
        it.addProperty("VaccinationType", vaccinationType)
        it.addProperty("MediaUrl", mediaUrl)
        it.addProperty("CentreId", centreId)
    }
    val json = JsonBuilder.wrap(
        request,
        key = "Centre",
        value = centreName,
        parent = "immunisation",
        data = request
    )

    val service = holder.service as ApiService
    when (val entity = service.execute(UploadImmunisationRequest(service, json, null))) {
        is SuccessResult -> {
            // A success reply with other result text or no data gives SuccessResult(false), not an
            // error.
            val response = entity.data?.result == "uploaded"
            emit(SuccessResult(response))
        }

        else -> {
            emit(
                ErrorResult(
                    code = entity.code,
                    message = entity.message
                )
            )
        }
    }
}
