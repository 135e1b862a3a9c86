package app.sync2

import account.AccountRepository
import app.sync.ContextHolder
import remote.AccessRequest
import remote.ApiService
import api.ApiResult

class CurrentItemsLoader(
    private val repository: AccountRepository,
    private val key: String,
    private val token: String,
    private val userId: String,
) {

    suspend operator fun invoke(): ApiResult<*> {
        // Both casts are unchecked: a holder that is not a ContextHolder, or a service that is not
        // an ApiService, throws ClassCastException.
        val service = (repository.holder as ContextHolder).service as ApiService
        return service.httpRequest(
            AccessRequest(service, key, token, userId, "current", null)
        )
    }
}
