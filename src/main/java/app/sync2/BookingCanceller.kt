/*
 * Cancels one child's casual booking day as a flow body, with every request field taken from the
 * constructor, so each instance describes one cancellation. When invoked with a collector it emits
 * Loading, then posts the booking fields through the service's cancelCasualDay call. It ends by
 * emitting either a CancelBookingResult for the attendance date or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.norrotia.CancelBookingResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class BookingCanceller(
    private val services: ApiCallFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    private val roomId: String,
    private val attendanceDate: String
) : suspend (FlowCollector<ApiResult<CancelBookingResult?>>) -> Unit {
    constructor(services: ApiCallFactory, centreId: String, userId: String, token: String, childId: String, roomId: String, attendanceDate: String, completion: Continuation<*>?) : this(services, centreId, userId, token, childId, roomId, attendanceDate)

    override suspend fun invoke(collector: FlowCollector<ApiResult<CancelBookingResult?>>) { with(collector) flow@{
    emit(Loading())

    val body = JsonObject().apply {
        addProperty("Token", token)
        addProperty("ParentId", userId)
        addProperty("CentreId", centreId)
        addProperty("ChildId", childId)
        addProperty("RoomId", roomId)
        addProperty("AttendanceDate", attendanceDate)
    }
    // The fields are nested under a "booking" key, so the body sent is {"booking": {Token,
    // ParentId, ...}} rather than the flat object.
    val request = JsonObject().apply { add("booking", body) }
        val api = services.context
        val executor = api.execute { api.service.cancelCasualDay(request) }
    // Any non-success result, including one that is not an error type, falls to the else branch.
    if (executor is SuccessResult) {
        val response = executor.data
        // A success response always emits SuccessResult: the flag is true only when result equals
        // "cancelled", and a null response or any other value gives false.
        emit(
            SuccessResult(
                    CancelBookingResult(attendanceDate, response?.result == "cancelled")

            )
        )
    } else {
        emit(ErrorResult(code = executor.code, message = executor.message))
    }
    } }
}
