/*
 * Fetches attendance report entries for a date range and builds one ReportModel per child,
 * emitting Loading and then a single error or success. Each entry's attendanceDate is parsed to
 * find its weekday. Monday to Friday fill slots 0 to 4 of that child's attendanceReport with the
 * text from describeAttendance.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import mapper.EntityMapper
import app.sync.ContextHolder
import app.sync.ReportsRequest
import au.com.dortelio.domain.model.ReportModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Loads attendance reports and groups them per child, placing each entry
 * in the slot of its weekday (Monday to Friday).
 */
internal suspend fun loadReports(
    flowCollector: FlowCollector<ApiResult<*>?>,

    // Dependencies
    client: ReportRequests,

    centre_id: String,
    user_id: String,
    contactToken: String,
    dateString: String,
    secondDateString: String
) {
    // Emit Loading state
    flowCollector.emit(Loading<Nothing?>())

    // Step 1: Execute request
    val r = (client.channelHolder.value as ContextHolder).execute(
        ReportsRequest(
            client.channelHolder.value as ContextHolder,
            centre_id,
            user_id,
            contactToken,
            dateString,
            secondDateString
        )
    )

    // On failure, both the code and the message are passed on, and no models are built.
    if (r !is SuccessResult<*>) {
        flowCollector.emit(
            ErrorResult<Nothing?>(
                r.code,
                r.message
            )
        )
        return
    }

    // Step 2: Map entities to models, one model per child
    val modelList = ArrayList<ReportModel>()
    val data = r.data

    if (data != null && data.isNotEmpty()) {
        val calendar = Calendar.getInstance()
        // Both are created once and reused for every entry. The dates must be in year-month-day
        // form such as yyyy-MM-dd, and Locale.US keeps parsing the same on every device locale.
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        for (reportEntity in data) {
            // A linear search by childId. The first entry for a child creates its model through
            // EntityMapper, and later entries for that child write into the same model.
            var model = modelList.firstOrNull { it.childId == reportEntity.childId }

            if (model == null) {
                model = EntityMapper.toReportModel(reportEntity)
                modelList.add(model)
            }

            // A null attendanceDate throws here, and text that does not match the pattern makes
            // parse throw.
            val dateString = reportEntity.attendanceDate!!
            val date = formatter.parse(dateString)
            calendar.setTime(date!!)

            // Calendar.MONDAY maps to slot 0 and Calendar.FRIDAY to slot 4. Saturday and Sunday
            // match no branch, so their entries change nothing.
            val code = calendar.get(Calendar.DAY_OF_WEEK)

            // Weekend entries are skipped
            when (code) {
                // Each set replaces an existing slot, so the mapped list must already hold five
                // entries. A later entry for the same child and weekday overwrites an earlier one.
                Calendar.MONDAY -> model.attendanceReport.set(0, client.describeAttendance(reportEntity))
                Calendar.TUESDAY -> model.attendanceReport.set(1, client.describeAttendance(reportEntity))
                Calendar.WEDNESDAY -> model.attendanceReport.set(2, client.describeAttendance(reportEntity))
                Calendar.THURSDAY -> model.attendanceReport.set(3, client.describeAttendance(reportEntity))
                Calendar.FRIDAY -> model.attendanceReport.set(4, client.describeAttendance(reportEntity))
            }
        }
    }

    // Step 3: Emit success result
    flowCollector.emit(SuccessResult<ArrayList<ReportModel>>(modelList))
}
