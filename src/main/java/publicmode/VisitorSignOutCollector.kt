package publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel

/**
 * The signed-in visitor list goes to the sign-out state.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class VisitorSignOutCollector(
    private val viewModel: VisitorSignOutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableSignOutState, result as ApiResult<*>?)
    }
}
