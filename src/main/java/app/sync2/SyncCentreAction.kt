package app.sync2

import api.ApiResult
import api.Loading
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<ApiResult<*>>.SyncCentreAction(
    repository: TokenHolder,
    centreId: String,
    userId: String,
    token: String
) {
    emit(Loading())
    // coroutineScope returns only after every coroutine started inside it has finished.
    coroutineScope {
        // Called before the sync flow is collected.
        LoadCasualListCoroutine(repository, centreId, userId, token)
        emitAll(SyncActionRxFlowable(repository, centreId, userId, token))
    }
}
