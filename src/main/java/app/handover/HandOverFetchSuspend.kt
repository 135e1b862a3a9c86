package app.handover

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.handover.HandOverViewModel

class HandOverFetchSuspend(
    private val model: HandOverViewModel,
) {
    /**
     * Fetch results update state, whereas saves report through events.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        handleResult(model, model.mutableState, result)
    }
}
