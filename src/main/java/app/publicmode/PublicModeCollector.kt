package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeViewModel

/**
 * PIN results go to pinEvents.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class PublicModeCollector(
    private val viewModel: PublicModeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        collectBase(viewModel, viewModel.pinEvents, result as ApiResult<*>?)
    }
}
