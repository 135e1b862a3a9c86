/*
 * Builds a cold flow that emits Loading first and then lets LoadCasualBookings emit into the same
 * collector, passing every argument through unchanged.
 */
package app.sync2

import api.ApiResult
import api.Loading
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LaunchBatchSync(
    private val repository: BookingRepository
) {

    suspend operator fun invoke(
        centreId: String,
        userId: String,
        token: String,
        isRefresh: Boolean,
        programId: String,
        pageSize: Int,
        offset: Int,
        day: String
    ): Flow<ApiResult<List<FilterModel>>> = flow {
        emit(Loading())
        // coroutineScope suspends until every child coroutine started inside it has finished, so
        // the flow cannot complete before the delegate does.
        coroutineScope {
            LoadCasualBookings(repository, centreId, userId, token, isRefresh, programId, pageSize, offset, day).invoke(this@flow)
        }
    }
}
