/*
 * Records a parent's response to an injury incident as a flow. After emitting loading, it makes
 * sure a signature image URL exists, uploading the bitmap when no media path was given. It then
 * posts the incident JSON and emits an UpdateInjuryResult. If the upload returns an empty URL or
 * the call fails, the flow ends with an error and no success.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.injury.detail.UpdateInjuryResult
import kotlinx.coroutines.flow.FlowCollector
import remote.ParentIncidentCall
import app.sync.remote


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
) : suspend (FlowCollector<ApiResult<UpdateInjuryResult>>) -> Unit {
    constructor(mediaPath: String?, repository: AttendanceSaver, bitmap: Bitmap?, bitmapName: String, centreId: String, userId: String, token: String, id: String?, injuryId: String, parentName: String, incidentType: String, parentComments: String?, hasSignature: Boolean, completion: Continuation<*>?) : this(mediaPath, repository, bitmap, bitmapName, centreId, userId, token, id, injuryId, parentName, incidentType, parentComments, hasSignature)

    override suspend fun invoke(collector: FlowCollector<ApiResult<UpdateInjuryResult>>) { with(collector) flow@{
        emit(Loading())

        var mediaUrl = mediaPath

        // A non-empty mediaPath is reused as it is and the upload is skipped. Otherwise bitmap
        // must be non-null, because the !! throws NullPointerException before anything is posted.
        if (mediaUrl.isNullOrEmpty()) {
            mediaUrl = repository.api.uploadBitmap(bitmap!!, bitmapName)
            if (mediaUrl.isEmpty()) {
                emit(ErrorResult(code = StringRes.injury_report_media_fails))
                return@flow
            }
        }

        val body = JsonObject()
        // ParentId is sent only for a non-empty id, so a null or "" id leaves the key out instead
        // of sending it blank.
        if (!id.isNullOrEmpty()) {
            body.addProperty("ParentId", id)
        }
        body.addProperty("UserId", userId)
        body.addProperty("Token", token)
        body.addProperty("CentreId", centreId)
        body.addProperty("Id", injuryId)
        body.addProperty("ParentName", parentName)
        body.addProperty("IncidentType", incidentType)
        // The signature field carries the resolved URL, which is either the given path or the new
        // upload.
        body.addProperty("ParentSignature", mediaUrl)
        val request = JsonBuilder.wrap(body, "ParentComments", parentComments, "incident", body)
        val api = repository.context.remote
        val result = api.execute(ParentIncidentCall(api, request, null))

        if (result !is SuccessResult) {
            emit(ErrorResult(result.code, result.message))
            return@flow
        }

        // The second argument is always true here, and hasSignature is passed through unchanged
        // from the caller.
        emit(
            SuccessResult(
                UpdateInjuryResult(
                    mediaUrl,
                    true,
                    hasSignature
                )
            )
        )
    } }
}
