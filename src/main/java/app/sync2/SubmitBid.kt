package app.sync2

import app.sync.ContextHolder
import app.sync.SubmitBidCall
import api.ApiResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import util.addPropertyAndWrap
import json.newStaffJsonObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Boolean>>.submitBid(
    context: ReportRepository,
    staffId: String,
    token: String,
    startTime: String,
    endTime: String,
    user: String,
    vipEntity: String,
    name: String
) {
    emit(Loading())
    val holder = context.holder
    val staff = newStaffJsonObject(holder).apply {
        addProperty("StaffId", token)
        addProperty("Token", startTime)
        addProperty("CentreId", staffId)
        addProperty("RoomId", vipEntity)
        addProperty("Shift", name)
        addProperty("Day", endTime)
    }
    val body = addPropertyAndWrap(staff, "WeekStarting", user, "staff", staff)
    val service = holder.X as ContextHolder
    val result = service.execute(SubmitBidCall(service, body))
    val successResult = result as? SuccessResult<*>
    // A failed call is reported as a false result, not an error, so collectors cannot tell it
    // apart from a rejected bid.
    if (successResult == null) {
        emit(SuccessResult(false))
        return
    }
    // Only "bid_added" is success; null data gives false.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "bid_added"))
}
