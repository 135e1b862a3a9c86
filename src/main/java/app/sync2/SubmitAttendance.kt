package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow
import remote.RevertAttendanceCall
import remote.SafeApiCaller
import request.JsonBuilder
import util.JsonUtils

class SubmitAttendance(
    private val service: NoticeRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val id: String,
    private val attendanceDate: String
) {

    suspend operator fun invoke() = flow {
        emit(Loading())

        val context = service.context
        val body = JsonUtils.newJsonRequest(context)
        body.addProperty("StaffId", staffId)
        body.addProperty("Token", token)
        body.addProperty("Id", id)
        body.addProperty("AttendanceDate", attendanceDate)
        val request = JsonBuilder.addAndWrap(body, "CentreId", centreId, "attendance", body)
        val api = context.X as SafeApiCaller
        val result = api.safeCall(RevertAttendanceCall(api, request, null))

        // A successful call can still carry a failure: the emitted string resource depends on
        // whether the result is "attendance_reverted".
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

        // Any non-success result maps to this fixed code, discarding the server's code and
        // message.
        emit(ErrorResult(code = StringRes.err_not_attendance_fails))
    }
}
