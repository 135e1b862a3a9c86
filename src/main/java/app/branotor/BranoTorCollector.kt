package app.branotor

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.branotor.list.BranoTorViewModel

// Passes each emitted result on to the view model's summary state.
internal class BranoTorCollector(
    val viewModel: BranoTorViewModel
) {
    /**
     * Runs once per emitted result, and every result goes to summaryState whatever its outcome.
     */
    suspend operator fun invoke(value: ApiResult) {
        BaseViewModel.handleResult(viewModel, viewModel.summaryState, value)
    }
}
