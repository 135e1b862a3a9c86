package app.publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel

/**
 * Routes results into the sign-in/out state, while the H collector uses the error events
 * instead.
 */
class VisitorSignOutFFlowCollector(
    private val viewModel: VisitorSignOutViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableSignOutState, result)
    }
}
