package app.resetpassword

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.resetpassword.ResetPasswordViewModel

/**
 * Every result, null included, goes to handleResult on the view model's mutableEvents stream.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class ResetPasswordCollector(
    private val viewModel: ResetPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableEvents, result as ApiResult<*>?)
    }
}
