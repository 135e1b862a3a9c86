package app.sync2

import account.AccountRepository
import app.sync.AccessRequest
import app.sync.ContextHolder as ApiService
import api.ApiResult

class CurrentItemsLoader(
    private val repository: AccountRepository,
    private val key: String,
    private val token: String,
    private val userId: String,
) {

    suspend operator fun invoke(): ApiResult<*> {
        // The cast is unchecked: a holder value that is not a ContextHolder throws
        // ClassCastException.
        val service = repository.holder.value as ApiService
        return service.execute(
            AccessRequest(service, key, token, userId, "current", null)
        )
    }
}
