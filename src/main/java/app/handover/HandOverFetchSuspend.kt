package app.handover

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.handover.HandOverViewModel

/**
 * Fetch results update state, whereas saves report through events.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class HandOverFetchSuspend(
    private val model: HandOverViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(model, model.mutableState, result as ApiResult<*>?)
    }
}
