package app.publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel

/**
 * Routes results into the sign-in/out state, while the H collector uses the error events
 * instead.
 */
class VisitorSignInFFlowCollector(
    private val viewModel: VisitorSignInViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableSignInState, result)
    }
}
