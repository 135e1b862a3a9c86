package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync2.ApiCallFactory
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Books the chosen casual days for one child (POST bookings/casualdays): body {"booking": {Token,
 * ParentId, CentreId, ParentName, UsePoints, RoomId, ChildId, UserId, Days: [{RoomId,
 * AttendanceDate, SessionOfCare, FeesMatrixId}]}}. Emits Loading, then the service's result text
 * ("booked" when the days were booked) or the failure.
 */
class SubmitBookingFlow(
    private val repository: ApiCallFactory,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    private val parentName: String?,
    private val usePoints: Boolean,
    private val roomId: String,
    private val childId: String,
    private val childUserId: String,
    private val days: List<NorroTiaModel>,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ApiCallFactory, userId: String, token: String, centreId: String, parentName: String?, usePoints: Boolean,
                roomId: String, childId: String, childUserId: String, days: List<NorroTiaModel>, completion: Continuation<*>?) :
        this(repository, userId, token, centreId, parentName, usePoints, roomId, childId, childUserId, days)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val dayArray = JsonArray()
        days.forEach { day ->
            dayArray.add(JsonObject().apply {
                addProperty("RoomId", day.roomId.ifEmpty { roomId })
                addProperty("AttendanceDate", day.attendanceDate)
                addProperty("SessionOfCare", day.sessionOfCare)
                addProperty("FeesMatrixId", day.feesMatrixId)
            })
        }
        val booking = JsonObject().apply {
            addProperty("Token", token)
            addProperty("ParentId", userId)
            addProperty("CentreId", centreId)
            addProperty("ParentName", parentName)
            addProperty("UsePoints", usePoints)
            addProperty("RoomId", roomId)
            addProperty("ChildId", childId)
            addProperty("UserId", childUserId)
            add("Days", dayArray)
        }
        val body = JsonObject().apply { add("booking", booking) }
        val result = repository.context.holder.call { addCasualDays(body) }
        if (result is SuccessResult) collector.emit(SuccessResult((result.data as BaseEntity?)?.result))
        else collector.emit(ErrorResult(result.code, result.message))
    }
}
