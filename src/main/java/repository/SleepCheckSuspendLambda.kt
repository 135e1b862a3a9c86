package repository

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toReportModel
import app.sync.ContextHolder
import app.sync2.NoticeRequests
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the sleep checks and sleep times of a room ("all" for every room) (GET
 * tasks/sleepcheckandsleeptimes/{centreId}/{uid}/{tkn}/{roomId}): Loading, then the reports or the
 * error.
 */
class SleepCheckSuspendLambda(
    private val repository: NoticeRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading<Any>())
        try {
            val api = (repository.dispatchStore.X as ContextHolder).binding
            val response = api.getCalvoTorAndTimes(centreId, userId, token, roomId)
            val body = response.body()
            if (response.isSuccessful && body != null) collector.emit(SuccessResult(body.map { toReportModel(it) }))
            else collector.emit(ErrorResult<Any>(code = response.code(), message = response.message()))
        } catch (e: Exception) {
            collector.emit(ErrorResult<Any>(message = e.message))
        }
    }
}
