/*
 * Sends one attendance update for a room and a set of children, and reports the outcome as a flow
 * of ApiResult<Boolean>. The class is a suspend function of a FlowCollector, so an instance can
 * serve as the body of a flow builder. Each run emits Loading first, then exactly one ErrorResult
 * or SuccessResult. The request body is built from the constructor fields, nested under an
 * "attendance" key, and sent through the remote context taken from host.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote

import app.sync.JsonUploadContinuation
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class AttendanceUpdater(
    private val host: ReportRequestFactory,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val childIds: List<UserModel>?,
    private val room: RoomModel,
    private val attendanceDate: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(host: ReportRequestFactory, centreId: String, staffId: String, token: String, childIds: List<UserModel>?, room: RoomModel, attendanceDate: String, completion: Continuation<*>?) : this(host, centreId, staffId, token, childIds, room, attendanceDate)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
        emit(Loading())
        val body = JsonObject().apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("AttendanceDate", attendanceDate)
            addProperty("CentreId", centreId)
            addProperty("RoomId", room.id)
            addProperty("Room", room.roomName)
            // ChildrenIds and AttendanceIds are filled in the same pass, so index i of each array
            // refers to the same child; a null childIds list sends two empty arrays.
            val ids = ArrayList<String>()
            val attIds = ArrayList<String>()
            childIds?.forEach { user ->
                attIds.add(user.attendanceId)
                ids.add(user.id)
            }
            add("ChildrenIds", Gson().toJsonTree(ids))
            add("AttendanceIds", Gson().toJsonTree(attIds))
        }
        val jsonBody = JsonObject().apply {
            add("attendance", body)
        }
        val ctx = host.context.remote

        val result = ctx.execute { ctx.JsonUploadContinuation(jsonBody) }
        if (result !is SuccessResult) {
            emit(ErrorResult(message = result.message))
            return@flow
        }
        val data = result.data
        // Only the reply "attendance_updated" yields true; any other text or null data yields
        // false.
        val success = data?.result == "attendance_updated"
        val result2 = success
        emit(SuccessResult(result2))

    } }
}
