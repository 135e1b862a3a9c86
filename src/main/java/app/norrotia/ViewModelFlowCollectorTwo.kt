package app.norrotia

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.norrotia.CasualViewModel

class ViewModelFlowCollectorTwo(
    private val viewModel: CasualViewModel
) {
    /**
     * Passes each result to BaseViewModel.handleResult together with flowTwo.
     */
    suspend operator fun invoke(result: ApiResult<*>) {
        BaseViewModel.handleResult(viewModel, viewModel.flowTwo, result)
    }
}
