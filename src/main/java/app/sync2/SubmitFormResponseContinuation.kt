/*
 * Submits a form response: an optional photo is uploaded for a signature, and a non-empty child
 * list triggers a media upload for a URL. Both values then go into a JSON request sent with
 * SubmitFormQuery. An empty signature or URL emits an error and returns before the form is sent.
 */
package app.sync2

import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.ContextHolder
import app.sync.SubmitFormQuery
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Boolean>>.submitFormResponse(
    photo: Bitmap?,
    holder: AttendanceHolder,
    photoPath: String,
    childIds: List<String>?,
    centreId: String,
    userId: String,
    token: String,
    centre: String,
    username: String,
    formId: String,
    formResponse: JsonArray,
    selectedChildren: JsonArray?
) {
    emit(Loading())
    var mediaSignature = ""
    if (photo != null) {
        mediaSignature = holder.api.uploadBitmap(photo, photoPath)
        if (mediaSignature.isEmpty()) {
            emit(ErrorResult(StringRes.injury_report_media_fails))
            return
        }
    }

    var mediaUrl = ""
    // Null or empty childIds skip this upload, leaving MediaUrl empty in the request.
    if (!childIds.isNullOrEmpty()) {
        val result =
            holder.api.uploadMediaList(photoPath, true, "", childIds, "")
        if (result.mediaUrl.isNotEmpty()) {
            mediaUrl = result.mediaUrl
        } else {
            emit(ErrorResult(StringRes.injury_report_media_fails))
            return
        }
    }

    val params = JsonObject().apply {
        addProperty("FormId", formId)
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
        addProperty("UserId", userId)
        addProperty("Username", username)
        addProperty("Token", token)
        addProperty("MediaUrl", mediaUrl)
        addProperty("Signature", mediaSignature)
        // The response array is sent as its JSON text, while SelectedChildren, when present, is
        // nested as an array.
        addProperty("FormResponse", formResponse.toString())
        selectedChildren?.let { add("SelectedChildren", it) }
    }
    // The form fields are wrapped under a single forms key.
    val param = JsonObject().apply { add("forms", params) }
    val client = holder.context.value as ContextHolder
    val result = client.execute(SubmitFormQuery(client, param))
    if (result is SuccessResult<*>) {
        // True only when the server answers added; null data gives false.
        emit(SuccessResult(result.data?.result == "added"))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}
