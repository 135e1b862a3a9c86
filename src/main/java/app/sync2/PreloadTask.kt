/*
 * Emits Loading, then runs loadUsersAndRooms inside a child coroutine scope, passing this
 * collector so that it emits the later results.
 */
package app.sync2

import api.ApiResult
import api.Loading
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope

suspend fun FlowCollector<ApiResult<Boolean?>>.preload(
    api: GarnoToRepository,
    userId: String,
    centreId: String,
    token: String
) {
    emit(Loading())

    coroutineScope {
        loadUsersAndRooms(
            userId,
            centreId,
            token,
            this@preload,
            api
        )
    }
}
