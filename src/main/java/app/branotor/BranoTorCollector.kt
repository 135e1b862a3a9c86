package app.branotor

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.branotor.list.BranoTorViewModel

// Passes each emitted result on to the view model's summary state.
class BranoTorCollector(val viewModel: BranoTorViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: BranoTorViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Runs once per emitted result, and every result goes to summaryState whatever its outcome.
     */
    override suspend fun invoke(value: ApiResult<*>) {
        app.ui.base.handleResult(viewModel, viewModel.summaryState, value)
    }
}
