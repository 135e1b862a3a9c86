/*
 * Sends an attendance revert request as a flow. It emits loading, builds a JSON body from the
 * staff, token, record id and date, and wraps it with the centre id. It then executes
 * RevertAttendanceCall and emits a string-resource outcome.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import remote.RevertAttendanceCall
import app.sync.remote

class SubmitAttendance(
    private val service: NoticeRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val id: String,
    private val attendanceDate: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(service: NoticeRequests, centreId: String, staffId: String, token: String, id: String, attendanceDate: String, completion: Continuation<*>?) : this(service, centreId, staffId, token, id, attendanceDate)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading())
        val body = JsonObject()
        body.addProperty("StaffId", staffId)
        body.addProperty("Token", token)
        body.addProperty("Id", id)
        body.addProperty("AttendanceDate", attendanceDate)
        val request = JsonBuilder.wrap(body, "CentreId", centreId, "attendance", body)
        val api = service.dispatchStore.remote
        val result = api.execute(RevertAttendanceCall(api, request, null))

        // A successful call can still report failure. Only a result of "attendance_reverted" gives
        // the success message. Null data or any other text, such as "failed", gives the
        // revert-fails string, and both are wrapped in SuccessResult.
        if (result is SuccessResult) {
            emit(
                SuccessResult(
                    data = if ((result.data as BaseEntity?)?.result == "attendance_reverted") {
                        StringRes.msg_revert_change_attendance_success_admin
                    } else {
                        StringRes.err_revert_change_attendance_fails
                    }
                )
            )
            return@flow
        }

        // The server's own code and message are dropped here, and every non-success result becomes
        // the same fixed error string.
        emit(ErrorResult(code = StringRes.err_not_attendance_fails))
    } }
}
