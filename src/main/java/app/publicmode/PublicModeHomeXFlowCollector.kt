package app.publicmode

import api.ApiResult
import app.viewmodel.handleResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes each API result into the view model's navigationEvents through handleResult.
 */
class PublicModeHomeXFlowCollector(
    private val viewModel: PublicModeHomeViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.navigationEvents, result)
    }
}
