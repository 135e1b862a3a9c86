/*
 * Runs fetchDetail for one child inside the ContextHolder's execute block and returns its
 * ApiResult unchanged, with no Loading state or mapping.
 */
package app.sync2

import api.ApiResult
import app.sync.ContextHolder
import app.sync.fetchDetail

class FetchDetailCoroutine constructor(
    private val dataSource: EventRequests,
    private val childId: String,
    private val centreId: String,
    private val token: String
) {
    suspend operator fun invoke(): ApiResult<*> {
        val provider = dataSource.holder
        val holder = provider.value as ContextHolder
        return holder.execute {
            fetchDetail(holder, childId, centreId, token)
        }
    }
}
