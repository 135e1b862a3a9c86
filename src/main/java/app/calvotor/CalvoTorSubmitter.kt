package app.calvotor

import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import json.JsonUtils
import util.JsonBuilder

class CalvoTorSubmitter(
    private val model: CalvoTorDetailsViewModel,
    private val staffId: String,
    private val token: String,
    private val recordId: String,
    private val childId: String,
    private val attendanceDate: String,
) {
    suspend fun submit() {
        val service = model.calvoTorService
        // All four identifiers are set before wrapping, so fields is complete when addAndWrap
        // receives it.
        val fields = JsonUtils.createBody(service).apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Id", recordId)
            addProperty("ChildId", childId)
        }
        val body = JsonBuilder.addAndWrap(fields, "AttendanceDate", attendanceDate, "calvoTor", fields)
        // The return value of calvoTor is discarded, so submit reports nothing back.
        service.X.calvoTor(body)
    }
}
