package repository

import api.ApiResult
import app.sync2.ApiCallFactory
import app.sync2.NorroTiaSubmitter
import app.sync2.WeekScheduleRequests
import au.com.dortelio.domain.model.NorroTiaModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The casual booking screen's submit (NorroTiaActivity.submitBooking): runs app.sync2.NorroTiaSubmitter
 * on the repository's client, which posts one day to bookings/casualday ({"booking": {...}}) or several
 * to bookings/casualdays ({"bookings": [...]}) and emits Loading, then a NorroTiaResult (the service's
 * result code, which NorroTiaHandler case 2 shows) or the failure.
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

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) =
        NorroTiaSubmitter(WeekScheduleRequests(repository.context, 0), userId, token, centreId, parentName.orEmpty(),
            usePoints, roomId, childId, childUserId, days).run(collector)
}
