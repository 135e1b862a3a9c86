package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.JsonUploadContinuation
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AttendanceUpdater(
    private val host: AttendanceHost,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val childIds: List<UserModel>?,
    private val room: RoomModel,
    private val attendanceDate: String
) {

    fun update(): Flow<ApiResult<Boolean>> = flow {
        emit(Loading())
        val repository = host.repository
        val body = JsonUtils.createJsonObject(repository).apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("AttendanceDate", attendanceDate)
            addProperty("CentreId", centreId)
            addProperty("RoomId", room.id)
            addProperty("Room", room.name)
            // Both lists are filled in the same loop, so position i in each refers to the same
            // child. A null childIds sends two empty arrays.
            val ids = ArrayList<String>()
            val attIds = ArrayList<String>()
            childIds?.forEach { user ->
                attIds.add(user.attendanceId)
                ids.add(user.id)
            }
            add("ChildrenIds", Gson().toJsonTree(ids))
            add("AttendanceIds", Gson().toJsonTree(attIds))
        }
        // The whole payload is nested under the "attendance" key.
        val jsonBody = JsonObject().apply {
            add("attendance", body)
        }
        val ctx = repository.dataSource as ContextHolder

        val result = ctx.call(JsonUploadContinuation(ctx, jsonBody, null))
        if (result !is SuccessResult) {
            // Only the message is passed on; the error argument keeps its default.
            emit(ErrorResult(message = result.message))
            return@flow
        }
        val data = result.data
        // Success requires the reply to equal "attendance_updated". Any other reply, or null data,
        // emits SuccessResult(false).
        val success = data?.result == "attendance_updated"
        val result2 = success
        emit(SuccessResult(result2))

    }
}
