/*
 * Emits Loading, then runs LoadCasualListCoroutine with this collector inside coroutineScope,
 * which returns only after it and any child coroutines finish.
 */
package app.sync2

import api.ApiResult
import api.Loading
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Any?>>.SyncCentreAction(
    repository: TokenHolder,
    centreId: String,
    userId: String,
    token: String
) {
    emit(Loading())
    coroutineScope {
        LoadCasualListCoroutine(this@SyncCentreAction, repository, centreId, userId, token)(this)

    }
}
