/*
 * Two nappy-change loaders, each emitting Loading, making one call on a remote source, then
 * emitting either the mapped success or the failed result unchanged. flowOn moves the flow body,
 * including the network call, onto the IO dispatcher.
 */
package app.sytalio

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.mapper.toChildDetailModel
import app.mapper.toUserModel
import app.sync.call
import app.sync.remote
import app.sync2.ReportRequests
import app.sync2.ScheduleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The room's children with their nappy changes (GET tasks/nappychanges/.../{roomId}), as UserModels. */
fun ReportRequests.getChildren(centreId: String, userId: String, token: String, roomId: String, refresh: Boolean): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    val result = channelHolder.remote.call { getSytalioChanges(centreId, userId, token, roomId) }
    // Null data becomes an empty list, so a success always carries a list, while a failure is
    // re-emitted as it came.
    emit(if (result is SuccessResult) SuccessResult(result.data.orEmpty().map { toUserModel(it) }) else result)
}.flowOn(Dispatchers.IO)

/** One child's nappy changes of the day (GET children/dailystats/.../{childId}/{date}). */
fun ScheduleRepository.getSytalioChanges(centreId: String, userId: String, token: String, childId: String, date: String): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    val result = context.remote.call { getChildDailyStats(centreId, userId, token, childId, date) }
    // Null data here gives SuccessResult(null), not an empty model.
    emit(if (result is SuccessResult) SuccessResult(result.data?.toChildDetailModel()) else result)
}.flowOn(Dispatchers.IO)
