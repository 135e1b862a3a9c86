/*
 * Records a sleep check for a child on the server and, once it is confirmed, appends a matching
 * ReportModel to the child's in-memory sleep reports. Invoking it emits Loading and posts one JSON
 * request. It then emits either one ErrorResult or a SuccessResult carrying the model's position.
 * The UserModel passed in is changed in place, so callers holding it see the new report.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import network.SleepCheckCall
import app.ui.listing.SessionPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SleepRecordFlow(
    private val session: ScheduleRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val username: String,
    private val model: UserModel,
    private val time: String,
) : suspend (FlowCollector<ApiResult<String>>) -> Unit {
    constructor(session: ScheduleRepository, centreId: String, staffId: String, token: String, centreName: String, username: String, model: UserModel, time: String, completion: Continuation<*>?) : this(session, centreId, staffId, token, centreName, username, model, time)

    override suspend fun invoke(collector: FlowCollector<ApiResult<String>>) {
        collector.emit(Loading())

        val requestJson = JsonObject()
        requestJson.addProperty("Username", username)
        requestJson.addProperty("Token", token)
        requestJson.addProperty("StaffId", staffId)
        requestJson.addProperty("CentreId", centreId)
        requestJson.addProperty("Centre", centreName)
        requestJson.addProperty("ChildId", model.childId)
        requestJson.addProperty("RoomId", model.roomId)
        requestJson.addProperty("Child", model.child)
        requestJson.addProperty("Time", time)
        // The wrapped body adds the model's position, and adds the request object itself under
        // "calvoTor".
        val body = JsonBuilder.wrap(requestJson, "Position", model.position, "calvoTor", requestJson)
        val apiClient = session.context.remote
        val result = apiClient.execute(SleepCheckCall(apiClient, body, null))

        // A successful call whose result is not "recorded" is also treated as a failure, and the
        // reply's message is forwarded.
        if (result !is SuccessResult || (result.data as BaseEntity?)?.result != "recorded") {
            collector.emit(ErrorResult(message = result.message))
            return
        }

        // The time is a clock time of today; fall back to now when it is missing or unreadable.
        val rawDate = when {
            time.isEmpty() -> Date(System.currentTimeMillis())

            else -> try {
                val datePart = SimpleDateFormat(
                    "yyyy/MM/dd",
                    Locale.US
                ).format(Date())
                // The time is expected as 12-hour text with an AM/PM marker, so "09:30 PM" becomes
                // today at 21:30. Text such as "21:30" with no marker fails to parse and lands in
                // the catch.
                SimpleDateFormat(
                    "yyyy/MM/dd hh:mm a",
                    Locale.US
                ).parse("$datePart $time").let {
                    Date(it!!.time)
                }
            } catch (_: Exception) {
                Date(System.currentTimeMillis())
            }
        }

        val report = ReportModel.copy(ReportModel(), SessionPrefs.getUserId(), null, null, null, null, null, model.position, rawDate,
            (1 shl 1 or (1 shl 25)).inv(), (1 shl 27).inv())

        // An empty list is swapped for a new ArrayList before the add.
        if (model.sleepReports.isEmpty()) {
            model.sleepReports = ArrayList<Any?>()
        }
        model.sleepReports.add(report)
        if (model.sleepReports.size > 1) {
            // Every element must be a ReportModel for this cast. Sorting keeps the reports in
            // ascending timestamp order.
            model.sleepReports.sortWith(compareBy { (it as ReportModel).timestamp })
        }

        collector.emit(SuccessResult(model.position))
    }
}
