/*
 * Fetches a record by id through the repository's remote source, wrapped in safeApiCall.
 */
package app.sync2

import app.receiver.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import app.sync.ContextHolder
import account.AccountRepository as RemoteStore
import app.sync.fetchById
import app.sync.remote

private suspend fun CoroutineScope.remoteFetch(
    t: RemoteStore,
    centreId: String,
    token: String,
    id: String
): Any? {
    // Both casts throw ClassCastException unless the holder is a TaggedHolder whose remote is a
    // ContextHolder.
    val holder = t.holder as TaggedHolder
    val remote = holder.remote as ContextHolder
    return remote.safeApiCall { fetchById(remote, centreId, token, id) }
}
