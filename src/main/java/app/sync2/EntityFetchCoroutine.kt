/*
 * Starts an async fetch of one entity for a centre, token and user in the caller's scope and
 * returns the Deferred without awaiting it.
 */
package app.sync2

import app.receiver.TaggedHolder as BaseRepository
import app.sync.ContextHolder as RemoteDataSource
import app.sync.fetchEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.entityFetch(
        centreRequests: BaseRepository,
        centreId: String,
        token: String,
        userId: String
) = async {

    // The unchecked cast throws ClassCastException if value is not a RemoteDataSource.
    val requests = centreRequests.value as RemoteDataSource

    val apiService = requests

    apiService.execute {
        fetchEntity(apiService, centreId, token, userId)
    }

}
