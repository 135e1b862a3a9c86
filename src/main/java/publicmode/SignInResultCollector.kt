package publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel

/**
 * The visitor sign-in outcome goes to the error-events stream the screen observes.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class SignInResultCollector(
    private val viewModel: VisitorSignInViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableErrorEvents, result as ApiResult<*>?)
    }
}
