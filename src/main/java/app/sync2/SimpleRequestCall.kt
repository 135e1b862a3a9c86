package app.sync2

import remote.ApiService
import remote.ChildRequest
import api.ApiResult

class SimpleRequestCall(
    private val eventRequests: EventRequests,
    private val childId: String,
    private val token: String,
    private val userId: String,
) {

    /**
     * The raw result is returned as is: no Loading is emitted and errors are not mapped.
     */
    suspend operator fun invoke(): ApiResult<*> {
        val service = eventRequests.holder.service as ApiService
        return service.httpRequest(
            ChildRequest(service, childId, token, userId, null)
        )
    }
}
