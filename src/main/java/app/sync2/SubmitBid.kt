/*
 * Submits a shift bid for a staff member and emits Loading, then either the failed call result or
 * a Boolean SuccessResult, to a flow collector. The staff JSON object is passed to
 * JsonBuilder.wrap together with the week value and run as a SubmitBidCall.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import app.sync.ContextHolder
import app.sync.SubmitBidCall
import api.ApiResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

class SubmitBid(
    private val context: ReportRequestFactory,
    private val staffId: String,
    private val token: String,
    private val startTime: String,
    private val endTime: String,
    private val user: String,
    private val vipEntity: String,
    private val name: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(context: ReportRequestFactory, staffId: String, token: String, startTime: String, endTime: String, user: String, vipEntity: String, name: String, completion: Continuation<*>?) : this(context, staffId, token, startTime, endTime, user, vipEntity, name)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
    emit(Loading())
        val holder = context.context

        val staff = JsonObject().apply {
        addProperty("StaffId", token)
        addProperty("Token", startTime)
        addProperty("CentreId", staffId)
        addProperty("RoomId", vipEntity)
        addProperty("Shift", name)
        addProperty("Day", endTime)
    }
        val body = JsonBuilder.wrap(staff, "WeekStarting", user, "staff", staff)
    val service = holder.X as ContextHolder
    val result = service.execute(SubmitBidCall(service, body))
    val successResult = result as? SuccessResult<*>
    // A failed call is passed on to collectors as it is, so it stays distinct from a rejected bid.
    if (successResult == null) {
        // Generics are erased at runtime, so this cast is not checked; collectors receive whatever
        // ApiResult the call returned, typed as Boolean.
        @Suppress("UNCHECKED_CAST")
        emit(result as ApiResult<Boolean>)
        return@flow
    }
    // True only when the response result is bid_added; a null body or any other result becomes
    // false.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "bid_added"))
    } }
}
