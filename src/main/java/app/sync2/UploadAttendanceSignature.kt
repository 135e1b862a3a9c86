/*
 * Uploads a signature bitmap and then records it on a child's attendance entry, sending the fields
 * under an "attendance" key. Only a successful call whose entity result is "attendance_updated"
 * produces a success. That success is an UpdateAttendanceResult pairing eventId with the uploaded
 * signature string. Every failure path emits the same upload_fails error with an empty message, so
 * callers cannot tell which step failed.
 */
package app.sync2

import android.graphics.Bitmap
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.R
import app.attendance.UpdateAttendanceResult
import app.sync.call
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UploadAttendanceSignature(
    private val repository: AttendanceSaver
) {

    suspend operator fun invoke(
        bitmap: Bitmap,
        fileName: String,
        token: String,
        staffId: String,
        centreId: String,
        childId: String,
        attendanceDate: String,
        signInParentId: String,
        eventId: String
    ): Flow<ApiResult<Any>> = flow {
        emit(Loading())

        // The returned string serves both as the Signature field sent to the server and as the
        // signature in the emitted result.
        val signatureString = repository.api.uploadBitmap(bitmap, fileName)

        if (signatureString.isNotEmpty()) {
            val path = "attendance"
            val data = JsonObject()
            data.addProperty("Token", token)
            // eventId is never added to the body; it is used only to label the emitted result.
            data.addProperty("StaffId", staffId)
            data.addProperty("CentreId", centreId)
            data.addProperty("ChildId", childId)
            data.addProperty("Signature", signatureString)
            data.addProperty("AttendanceDate", attendanceDate)
            data.addProperty("SignInParentId", signInParentId)
            val body = JsonObject()
            body.add(path, data)

            when (val apiResult = repository.context.remote.call { updateAttendance(body) }) {
                is SuccessResult<*> -> {
                    val baseEntity = (apiResult.data as BaseEntity?)
                    // A null entity or any other result string falls to the else branch, so it is
                    // reported as an upload failure even though the call itself succeeded.
                    when (baseEntity?.result) {
                        "attendance_updated" -> UpdateAttendanceResult(
                            id = eventId,
                            signature = signatureString
                        ).run { emit(SuccessResult(this as Any)) }
                        else -> emit(ErrorResult(R.string.upload_fails, ""))
                    }
                }
                else -> emit(ErrorResult(R.string.upload_fails, ""))
            }
        } else {
            // Reached when the upload returns an empty string, so no attendance update is
            // attempted.
            emit(ErrorResult(R.string.upload_fails, ""))
        }
    }
}
