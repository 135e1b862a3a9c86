package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow
import remote.SafeApiCaller
import remote.StaffNotesCall
import request.JsonBuilder
import util.JsonUtils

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
) {

    operator fun invoke() = flow {
        emit(Loading())

        var mediaUrl = ""
        // With a null or empty list, nothing is uploaded and MediaUrl is sent as an empty string.
        if (!list.isNullOrEmpty()) {
            val uploadResultModel = builder.service.uploadMediaList(
                token,
                true,
                "",
                list,
                ""
            )
            // An empty URL counts as a failed upload, so the notes request is never sent.
            if (uploadResultModel.url.isEmpty()) {
                emit(ErrorResult(code = StringRes.upload_fails))
                return@flow
            }
            mediaUrl = uploadResultModel.url
        }

        val context = builder.context
        val body = JsonUtils.newJsonRequest(context)
        body.addProperty("Token", token2)
        body.addProperty("Notes", notes)
        body.addProperty("StaffId", staffId)
        body.addProperty("MediaUrl", mediaUrl)
        body.addProperty("Child", child)
        body.addProperty("ChildId", childId)
        body.addProperty("Staff", staff)
        body.addProperty("Centre", centre)
        val request = JsonBuilder.addAndWrap(body, "CentreId", centreId, "notes", body)
        val api = context.X as SafeApiCaller
        val result = api.safeCall(StaffNotesCall(api, request, null))
        if (result !is SuccessResult) {
            // Only the message is passed on; the result code is dropped.
            emit(ErrorResult(message = result.message))
            return@flow
        }

        // True only when the entity's result is exactly "recorded"; null data or any other value
        // gives false.
        val record = (result.data as BaseEntity?)?.result == "recorded"
        emit(SuccessResult(data = record))
    }
}
