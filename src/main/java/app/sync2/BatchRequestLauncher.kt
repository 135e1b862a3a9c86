package app.sync2

import api.ApiResult
import app.receiver.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BatchRequestLauncher(
    private val ids: ArrayList<String>,
    private val repository: ApiClient,
    private val token: String,
    private val userId: String,
    private val centreId: String,
    private val staffId: String,
) {

    // Starts one request per id in the scope and waits for all of them.
    suspend operator fun invoke(scope: CoroutineScope): List<ApiResult<*>> {
        // Each id gets its own FetchCentreData with all other arguments shared, so an empty ids
        // list starts no requests.
        return ids.map {
                scope.async { FetchCentreData(repository, centreId, userId, token, it, staffId)() }
            }.awaitAll()
    }
}
