/*
 * Submits attendance bookings for one child and reports to a flow collector: Loading first, then
 * one SuccessResult or ErrorResult. Only the attendance date varies per booking, and the server's
 * result string is wrapped in a NorroTiaResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.NorroTiaModel
import app.norrotia.NorroTiaResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.AddBookingCall
import app.sync.AddBookingsCall
import app.sync.ContextHolder

class NorroTiaSubmitter(
    private val holder: WeekScheduleRequests,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    private val parentName: String,
    private val pointsEnabled: Boolean,
    private val roomId: String,
    private val childId: String,
    private val childName: String,
    private val bookings: List<NorroTiaModel>,
) {
    suspend fun run(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())

        val requests = JsonArray()
        // Builds one JSON entry per booking, so three bookings give three entries that differ only
        // in AttendanceDate.
        bookings.forEach {
            requests.add(
                JsonObject().also { json ->
                    json.addProperty("UserId", userId)
                    json.addProperty("Token", token)
                    json.addProperty("CentreId", centreId)
                    json.addProperty("ParentName", parentName)
                    json.addProperty("RoomId", roomId)
                    json.addProperty("ChildId", childId)
                    json.addProperty("ChildName", childName)
                    json.addProperty("AttendanceDate", it.attendanceDate)
                    // When points are off, the Points key is left out entirely rather than set to
                    // another value.
                    if (pointsEnabled) {
                        json.addProperty("Points", "yes")
                    }
                }
            )
        }

        val request = JsonObject()
        // More than one booking is sent as a "bookings" array through AddBookingsCall; exactly one
        // is sent as a single "booking" object through AddBookingCall.
        val response = if (bookings.size > 1) {
            request.add("bookings", requests)
            (holder.apiClient.contextHolder as ContextHolder).let { contextHolder ->
                contextHolder.execute(
                    AddBookingsCall(contextHolder, request, null)
                )
            }
        } else {
            request.add("booking", requests[0])
            (holder.apiClient.contextHolder as ContextHolder).let { contextHolder ->
                contextHolder.execute(
                    AddBookingCall(contextHolder, request, null)
                )
            }
        }

       when (response) {
           is SuccessResult<*> -> {
               // A null data or result becomes an empty result string, and the message on success
               // is always null.
               val result = response.data?.result ?: ""
               val message: String? = null
               collector.emit(SuccessResult(NorroTiaResult(result,message)))
           }
           else ->{
               collector.emit(ErrorResult(code = response.code, message = response.message))
           }
       }
    }
}
