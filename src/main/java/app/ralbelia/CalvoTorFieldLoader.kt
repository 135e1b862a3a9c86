package app.ralbelia

import api.ApiResult
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel
import app.ui.base.handleResult

/**
 * Sends results to mutableEvents, while CalvoTorHeaderLoader targets mutableUiState.
 */
class CalvoTorFieldLoader(
    private val viewModel: CalvoTorViewModel
) {
    /**
     * Suspends, so callers must run inside a coroutine.
     */
    suspend fun load(result: ApiResult) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
