package publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel

/**
 * The regular-visitor list goes to the sign-in state.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class VisitorListCollector(
    private val viewModel: VisitorSignInViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableSignInState, result as ApiResult<*>?)
    }
}
