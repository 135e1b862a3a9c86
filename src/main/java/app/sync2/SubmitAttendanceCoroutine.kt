/*
 * Records a child's non-attendance into a flow. It emits Loading, uploads the optional signature
 * bitmap and builds a request nested under "attendance". It then calls addChildNonAttendance and
 * emits a string resource for the outcome. A successful call emits SuccessResult even when the
 * server's result reports a failure.
 */
package app.sync2

import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun submitAttendanceCoroutine(
    flowCollector: FlowCollector<ApiResult<Any?>>,
    apiHolder: AttendanceSaver,
    bitmap: Bitmap?,
    module: String,
    longitude: Boolean,
    latitude: String?,
    longitude2: String?,
    title: String?,
    out: String?,
    `in`: String?,
    name: String?,
    serverTime: String?,
    attend: String?,
    description: String
) {
    flowCollector.emit(Loading())
    // With no bitmap or a null upload result, the signature is empty and the Signature field is
    // left out.
    val signature = bitmap?.let { apiHolder.api.uploadBitmap(it, module) } ?: ""

    val request = JsonObject().apply {
        // The longitude flag picks the key: true sends latitude as StaffId, false as
        // SignInParentId.
        addProperty(if (longitude) "StaffId" else "SignInParentId", latitude)
        addProperty("Token", longitude2)
        addProperty("ChildId", out)
        addProperty("RoomId", `in`)
        // These fields are added only when non-null, while a null attend becomes an empty
        // AttendanceDate.
        name?.let { addProperty("SessionOfCare", it) }
        serverTime?.let { addProperty("FeesMatrixId", it) }
        addProperty("AttendanceDate", attend.orEmpty())
        addProperty("SignInParent", title)
        if (signature.isNotEmpty()) addProperty("Signature", signature)
        if (description.isNotEmpty()) addProperty("Comments", description)
    }.run {
        JsonObject().also { it.add("attendance", this) }
    }

    when (val result = apiHolder.context.remote.call { addChildNonAttendance(request) }) {
        is SuccessResult<*> -> {
            // "not_recorded" emits err_not_attendance_already inside SuccessResult. A null entity
            // or any unlisted result emits err_not_attendance_fails.
            val res = result.data as BaseEntity?
            val msg = when (res?.result) {
                "nonattendance_recorded" -> StringRes.msg_not_attendance_success
                "not_recorded" -> StringRes.err_not_attendance_already
                else -> StringRes.err_not_attendance_fails
            }
            flowCollector.emit(SuccessResult(msg))
        }
        else -> flowCollector.emit(ErrorResult(StringRes.err_not_attendance_fails))
    }
}
