package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Results go to avatarStateFlow.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class PublicModeHomeStateCollector(
    private val viewModel: PublicModeHomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        collectBase(viewModel, viewModel.avatarStateFlow, result as ApiResult<*>?)
    }
}
