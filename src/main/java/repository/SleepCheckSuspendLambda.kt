package repository

import api.ApiResult
import app.sync2.NoticeRequests
import kotlinx.coroutines.flow.FlowCollector

/**
 * The sleep check screen's children (CalvoTorFragment casts each to UserModel): the children
 * attending the room today ("all" for every room), each with its sleep times from GET
 * tasks/sleepcheckandsleeptimes, as app.sync2.NoticeListCall loads them.
 */
class SleepCheckSuspendLambda(
    private val repository: NoticeRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) =
        app.sync2.NoticeListCall(repository, centreId, userId, token, roomId, null).invoke(collector as FlowCollector<ApiResult<Any?>>)
}
