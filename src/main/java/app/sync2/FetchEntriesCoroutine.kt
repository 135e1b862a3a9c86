/*
 * Loads schedule entries through the API client's holder, choosing a paged fetch or a filtered
 * fetch by the isNew flag, and returns the ApiResult unmapped.
 */
package app.sync2

import api.ApiResult
import app.sync.ContextHolder
import app.sync.fetchEntries
import app.sync.fetchFilteredEntries

class FetchEntriesCoroutine constructor(
    private val pageNumber: Int,
    private val pageSize: Int,
    private val source: WeekScheduleRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val name: String,
    private val filter: String,
    private val isNew: Boolean
) {
    suspend operator fun invoke(): ApiResult<*> {
        val provider = source.apiClient
        val holder = provider.holder
        // With isNew true, pageNumber, pageSize and name drive the request and filter is ignored;
        // with isNew false, filter is sent and both page values are ignored.
        return when {
            isNew -> holder.execute {
                fetchEntries(
                    pageNumber,
                    pageSize,
                    holder,
                    centreId,
                    userId,
                    token,
                    name
                )
            }
            else -> holder.execute {
                fetchFilteredEntries(
                    holder,
                    centreId,
                    userId,
                    token,
                    name,
                    filter
                )
            }
        }
    }
}
