package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying the inbox badge go to mutableEventCount through handleResult.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class HomeNFlowCollector(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(viewModel, viewModel.mutableEventCount, result as ApiResult<*>?)
    }
}
