package app.sync2

import api.ApiResult
import app.mapper.toDayAvailabilityModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The casual booking availability of a room, a day each: for a month (monthly; page and pageSize
 * carry the year and month) or for the week starting at weekStart.
 */
class WeekScheduleCall(
    private val year: Int, private val month: Int, private val r: WeekScheduleRequests, private val centreId: String,
    private val uid: String, private val token: String, private val roomId: String, private val weekStart: String,
    private val monthly: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(year: Int, month: Int, r: WeekScheduleRequests, centreId: String, uid: String, token: String, roomId: String,
                weekStart: String, completion: Continuation<*>?, monthly: Boolean) :
        this(year, month, r, centreId, uid, token, roomId, weekStart, monthly)

    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        if (monthly) c.emitCall(r.apiClient.holder, { getMonthlyVacancy(centreId, uid, token, roomId, year, month) }) { l -> l.map { it.toDayAvailabilityModel() } }
        else c.emitCall(r.apiClient.holder, { getVacancy(centreId, uid, token, roomId, weekStart) }) { l -> l.map { it.toDayAvailabilityModel() } }
}
