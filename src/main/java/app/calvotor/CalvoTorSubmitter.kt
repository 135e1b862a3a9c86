/*
 * Builds a JSON body from the session's centre id and the ids and token given at construction,
 * wraps it with the attendance date, and hands it to deleteCalvoTor through the service's remote
 * call.
 */
package app.calvotor

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.sync.call
import app.sync.remote
import app.ui.listing.SessionPrefs
import com.google.gson.JsonObject
import json.JsonBuilder

class CalvoTorSubmitter(
    private val model: CalvoTorDetailsViewModel,
    private val staffId: String,
    private val token: String,
    private val recordId: String,
    private val childId: String,
    private val attendanceDate: String,
) {
    suspend fun run() {
        val service = model.calvoTorService
        // CentreId is read from SessionPrefs when run is called, not at construction.
        val fields = JsonObject().apply {
            addProperty("CentreId", SessionPrefs.getCentreId())
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Id", recordId)
            addProperty("ChildId", childId)
        }
        // The same fields object is passed both first and again as the calvoTor value.
        val body = JsonBuilder.wrap(fields, "AttendanceDate", attendanceDate, "calvoTor", fields)
        // The return value of calvoTor is discarded, so submit reports nothing back.
        service.remote.call { deleteCalvoTor(body) }
    }
}
