package app.sync2

import android.graphics.Bitmap
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.injury.detail.UpdateInjuryResult
import kotlinx.coroutines.flow.flow
import remote.ParentIncidentCall
import remote.SafeApiCaller
import request.JsonBuilder
import util.JsonUtils

class SubmitParentIncident(
    private val mediaPath: String?,
    private val repository: AttendanceSaver,
    private val bitmap: Bitmap?,
    private val bitmapName: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val id: String?,
    private val injuryId: String,
    private val parentName: String,
    private val incidentType: String,
    private val parentComments: String?,
    private val hasSignature: Boolean
) {

    /**
     * Emits Loading first, then exactly one ErrorResult or SuccessResult before completing.
     */
    operator fun invoke() = flow {
        emit(Loading())

        var mediaUrl = mediaPath

        // Uploads only when no media path was given; bitmap must then be non-null, or the non-null
        // assertion throws.
        if (mediaUrl.isNullOrEmpty()) {
            mediaUrl = repository.uploader.uploadMedia(bitmap!!, bitmapName)
            // An empty URL counts as a failed upload and stops the flow before any request is
            // sent.
            if (mediaUrl.isEmpty()) {
                emit(ErrorResult(code = StringRes.injury_report_media_fails))
                return@flow
            }
        }

        val holder = repository.holder
        val body = JsonUtils.newJsonBody(holder)
        // ParentId is sent only for a non-empty id, so a null or blank id omits the field.
        if (!id.isNullOrEmpty()) {
            body.addProperty("ParentId", id)
        }
        body.addProperty("UserId", userId)
        body.addProperty("Token", token)
        body.addProperty("CentreId", centreId)
        body.addProperty("Id", injuryId)
        body.addProperty("ParentName", parentName)
        body.addProperty("IncidentType", incidentType)
        body.addProperty("ParentSignature", mediaUrl)
        val request = JsonBuilder.addAndWrap(body, "ParentComments", parentComments, "incident", body)
        val api = holder.api as SafeApiCaller
        val result = api.safeCall(ParentIncidentCall(api, request, null))

        // Failure passes the server's code and message through unchanged.
        if (result !is SuccessResult) {
            emit(ErrorResult(result.code, result.message))
            return@flow
        }

        emit(
            SuccessResult(
                UpdateInjuryResult(
                    mediaUrl,
                    true,
                    hasSignature
                )
            )
        )
    }
}
