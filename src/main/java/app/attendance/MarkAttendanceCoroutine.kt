/*
 * Builds one attendance update from the constructor's fields and sends it through the view model's
 * ContextHolder. The view model's errorCount first receives a fixed OptionalFieldsModel and then
 * takes the call's result through handleResult.
 */
package app.attendance

import app.sync.ContextHolder
import app.ui.base.handleResult
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import com.google.gson.JsonObject
import model.OptionalFieldsModel

/**
 * Marks one child attending or not attending in a room (children/attendance/update); the outcome
 * goes to errorCount, whose update reloads the attendance list.
 */
class MarkAttendanceCoroutine(
    private val viewModel: AttendancesViewModel,
    private val userId: String,
    private val userToken: String,
    private val centreId: String,
    private val attending: Boolean,
    private val childId: String,
    private val roomId: String,
) {
    suspend fun run() {
        // This is emitted before the body is built or any request is sent, so errorCount hears
        // from each run before the network call starts.
        viewModel.errorCount.emit(OptionalFieldsModel(true, false, null, null, null, 30))
        val attendance = JsonObject().apply {
            addProperty("StaffId", userId)
            addProperty("Token", userToken)
            addProperty("CentreId", centreId)
            addProperty("ChildId", childId)
            addProperty("RoomId", roomId)
            addProperty("Attending", attending)
        }
        // The fields are nested under one key, for example {"attendance": {"StaffId": userId, …,
        // "Attending": true}}; userId is sent as StaffId.
        val body = JsonObject().apply { add("attendance", attendance) }
        // This is an unchecked cast: a value of any other type throws ClassCastException here,
        // before the request is sent.
        val holder = viewModel.savedStateHandle.X as ContextHolder
        val result = holder.execute { holder.binding.updateChildAttendance(body) }
        viewModel.handleResult(viewModel.errorCount, result)
    }
}
