/*
 * Sends one ChildRequest for a child id through the service held by eventRequests.holder and
 * returns its ApiResult unchanged.
 */
package app.sync2

import app.sync.ChildRequest
import app.sync.ContextHolder as ApiService
import api.ApiResult

class SimpleRequestCall(
    private val eventRequests: EventRequests,
    private val childId: String,
    private val token: String,
    private val userId: String,
) {

    suspend operator fun invoke(): ApiResult<*> {
        val service = eventRequests.holder.value as ApiService
        return service.execute(
            ChildRequest(service, childId, token, userId, null)
        )
    }
}
