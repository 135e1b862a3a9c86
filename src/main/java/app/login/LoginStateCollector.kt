package app.login

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.login.LoginViewModel

/**
 * Every login result, whatever its payload type, is passed to handleResult with mutableState.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class LoginStateCollector(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableState, result as ApiResult<*>?)
    }
}
