package app.publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes each API result into the view model's navigationEvents through handleResult.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class PublicModeHomeXFlowCollector(
    private val viewModel: PublicModeHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.navigationEvents, result as ApiResult<*>?)
    }
}
