/*
 * Sends one staff meeting attendance update to the server and reports the outcome to a flow
 * collector. The collector gets Loading first, then a single SuccessResult whose flag is true only
 * when the reply's result is "updated".
 */
package app.sync2

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class AttendanceUpdateJob(
    private val builder: ReflectionRequestBuilder,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val staffName: String,
    private val id: String,
    private val attendance: String
) {

    suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) {
        collector.emit(Loading())

        val contextBuilder = JsonObject()

        contextBuilder.addProperty("Id", id)
        contextBuilder.addProperty("CentreId", centreId)
        contextBuilder.addProperty("StaffId", staffId)
        contextBuilder.addProperty("Token", token)
        contextBuilder.addProperty("Staff", staffName)
        contextBuilder.addProperty("Attendance", attendance)

        val baseRequest = JsonObject()
        // The fields are nested under "staffMeeting", so the body sent is {"staffMeeting": {Id,
        // CentreId, StaffId, Token, Staff, Attendance}}.
        baseRequest.add("staffMeeting", contextBuilder)

        val runRequest = builder.context.remote.call { updateStaffMeeting(baseRequest) }

        if (runRequest is SuccessResult<*>) {
            collector.emit(SuccessResult(runRequest.data?.result == "updated"))
        } else {
            // A non-success result also ends as SuccessResult(false), so the collector sees the
            // same value for a failed call and for a reply other than "updated".
            collector.emit(SuccessResult(false))
        }
    }
}
