package app.publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel

/**
 * Routes results into sendMutableLiveData, while the H collector uses errorMutableLiveData
 * instead.
 */
class VisitorSignOutFFlowCollector(
    private val viewModel: VisitorSignOutViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.sendMutableLiveData, result)
    }
}
