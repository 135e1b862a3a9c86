package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.norrotia.CancelBookingResult
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ApiResult<CancelBookingResult?>>.BookingCanceller(
    services: ServiceProvider,
    centreId: String,
    userId: String,
    token: String,
    childId: String,
    roomId: String,
    attendanceDate: String
) {
    emit(Loading())

    val body = JsonObject().apply {
        addProperty("Token", token)
        // The caller's userId is sent as ParentId.
        addProperty("ParentId", userId)
        addProperty("CentreId", centreId)
        addProperty("ChildId", childId)
        addProperty("RoomId", roomId)
        addProperty("AttendanceDate", attendanceDate)
    }
    val request = JsonObject().apply { add("booking", body) }
    val api = services.apiClient.value
    val executor = api.execute { api.cancelBooking(request) }
    if (executor is SuccessResult) {
        val response = executor.data
        emit(
            SuccessResult(
                CancelBookingResult(
                    bookingId = attendanceDate,
                    isSuccess = response?.result == "cancelled"
                )
            )
        )
    } else {
        emit(ErrorResult(code = executor.code, message = executor.message))
    }
}
