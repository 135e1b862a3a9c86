/*
 * Loads a staff member's time sheets between two dates and emits them as models sorted by
 * check-out time, after a Loading value. A failed request is passed on as an error with its code
 * and message. loadTimeSheets wraps the loader in a cold flow, so each collection runs the request
 * again.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.TimeSheetEntity
import app.mapper.toTimeSheetModel
import app.sync.remote
import remote.TimeSheetsEntity

class TimeSheetLoader2(
    private val requests: TokenRequests,
    private val cdc: String,
    private val userId: String,
    private val fromDate: String,
    private val toDate: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(requests: TokenRequests, cdc: String, userId: String, fromDate: String, toDate: String, completion: Continuation<*>?) : this(requests, cdc, userId, fromDate, toDate)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(requests) { with(collector) flow@{
    emit(Loading())
        val user = dispatchStore.remote.let { it.execute(TimeSheetsEntity(it, cdc, userId, fromDate, toDate)) }
    if (user !is SuccessResult) {
        emit(ErrorResult(user.code, user.message))
        return@flow
    }
        // Null data gives a null list, so the success value is then null rather than empty.
        val userList = (user.data as List<TimeSheetEntity>?)?.map { toTimeSheetModel(it) }
        // The sort is stable, so entries with equal check-out times keep response order.
        val result = userList?.sortedWith(compareBy { it.checkOutTime })
    emit(SuccessResult(result))
    } } }
}

/** The staff member's own time sheets of a week (GET staff/timesheet/personal), as the weekly time sheets screen loads them. */
fun TokenRequests.loadTimeSheets(cdc: String, userId: String, fromDate: String, toDate: String) = flow(TimeSheetLoader2(this, cdc, userId, fromDate, toDate))
