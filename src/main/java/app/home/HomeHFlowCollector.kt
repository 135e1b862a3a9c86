package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying the event count go to mutableBadgeCount through handleResult.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class HomeHFlowCollector(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(viewModel, viewModel.mutableBadgeCount, result as ApiResult<*>?)
    }
}
