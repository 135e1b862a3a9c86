/*
 * Fetches users for one child and centre by casting the holder's API client to a ContextHolder and
 * running one GetUsersCall, returning its result unchanged.
 */
package app.sync2

import app.sync.ContextHolder
import app.sync.GetUsersCall
import app.receiver.ApiClient as ApiService

class ChildDetailLoader(
    private val holder: WeekScheduleRequests,
    private val childId: String,
    private val centreId: String,
    private val token: String,
) {
    suspend fun load() = ((holder.apiClient as ApiService).contextHolder as ContextHolder).let {
        it.execute(
            GetUsersCall(
                it,
                childId,
                centreId,
                token,
                null,
            )
        )
    }
}
