/*
 * Posts a staff note about a child as a flow. It emits loading and uploads any attached media to
 * get one URL. It then builds the notes JSON wrapped with the centre id, executes StaffNotesCall
 * and emits whether the server reported the note as recorded.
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

import remote.StaffNotesCall

/**
 * token goes to the media upload, while token2 goes into the notes body.
 */
class SubmitStaffNotes(
    private val list: List<Any>?,
    private val builder: ReflectionRequestBuilder,
    private val token: String,
    private val centreId: String,
    private val staffId: String,
    private val token2: String,
    private val centre: String,
    private val staff: String,
    private val childId: String,
    private val child: String,
    private val notes: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(list: List<Any>?, builder: ReflectionRequestBuilder, token: String, centreId: String, staffId: String, token2: String, centre: String, staff: String, childId: String, child: String, notes: String, completion: Continuation<*>?) : this(list, builder, token, centreId, staffId, token2, centre, staff, childId, child, notes)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
        emit(Loading())

        var mediaUrl = ""
        // With a null or empty list no upload happens and MediaUrl is sent as an empty string. An
        // upload that returns an empty URL stops the flow before anything is posted.
        if (!list.isNullOrEmpty()) {
            val uploadResultModel = builder.client.uploadMediaList(
                token,
                true,
                "",
                list,
                ""
            )
            if (uploadResultModel.mediaUrl.isEmpty()) {
                emit(ErrorResult(code = StringRes.upload_fails))
                return@flow
            }
            mediaUrl = uploadResultModel.mediaUrl
        }

        val body = JsonObject()
        body.addProperty("Token", token2)
        body.addProperty("Notes", notes)
        body.addProperty("StaffId", staffId)
        body.addProperty("MediaUrl", mediaUrl)
        body.addProperty("Child", child)
        body.addProperty("ChildId", childId)
        body.addProperty("Staff", staff)
        body.addProperty("Centre", centre)
        val request = JsonBuilder.wrap(body, "CentreId", centreId, "notes", body)
        val api = builder.context.remote
        val result = api.execute(StaffNotesCall(api, request, null))
        if (result !is SuccessResult) {
            // Only the message is forwarded, and the failed call's code is not passed on.
            emit(ErrorResult(message = result.message))
            return@flow
        }

        // Success data is true only when the entity's result is exactly "recorded". Null data or
        // any other text gives false.
        val record = (result.data as BaseEntity?)?.result == "recorded"
        emit(SuccessResult(data = record))
    } }
}
