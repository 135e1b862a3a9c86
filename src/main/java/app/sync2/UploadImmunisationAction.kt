/*
 * Uploads an immunisation record, optionally with media attached. When the list has entries, the
 * media goes up first. An empty returned media URL ends the action with the upload_fails error
 * before the record is sent. The record JSON, holding the token, ids, child name, vaccination
 * type, media URL and centre id, is wrapped with the centre name under an "immunisation" parent.
 * It is then sent as an UploadImmunisationRequest, and a success flag or an ErrorResult is
 * emitted.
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
import app.sync.remote
import app.sync.UploadImmunisationRequest
import kotlinx.coroutines.flow.FlowCollector

class UploadImmunisationAction(
    private val list: List<String>?,
    private val entryPoint: ApiRequestFactory,
    private val apiKey: String,
    private val recordId: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centreName: String,
    private val childName: String,
    private val vaccinationType: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The trailing completion argument is dropped.
     */
    constructor(list: List<String>?, entryPoint: ApiRequestFactory, apiKey: String, recordId: String, centreId: String, userId: String, token: String, centreName: String, childName: String, vaccinationType: String, completion: Continuation<*>?) : this(list, entryPoint, apiKey, recordId, centreId, userId, token, centreName, childName, vaccinationType)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
    // Media is only uploaded when there is something to attach
    val uploadResponse = if (!list.isNullOrEmpty()) {
            // The list, apiKey and recordId are passed with a fixed true flag and an empty string;
            // the returned mediaUrl decides whether the record is sent.
            entryPoint.client.uploadMediaList(apiKey, true, "", list, recordId).also {
            if (it.mediaUrl.isEmpty()) {
                emit(ErrorResult(StringRes.upload_fails))
                return@flow
            }
        }
    } else null
    // With no media to attach, uploadResponse is null and MediaUrl is sent as an empty string.
    val mediaUrl = uploadResponse?.mediaUrl.orEmpty()
        val request = JsonObject().also {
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

        // The record request goes through the factory's dispatcher, not the client used for the
        // media upload.
        val service = entryPoint.dispatcher.remote
    when (val entity = service.execute(UploadImmunisationRequest(service, json, null))) {
        is SuccessResult -> {
            // Only a result of exactly "uploaded" gives true; any other success reply, or null
            // data, emits SuccessResult(false).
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
    } }
}
