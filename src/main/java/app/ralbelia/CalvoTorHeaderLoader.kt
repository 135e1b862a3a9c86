package app.ralbelia

import api.ApiResult
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel
import app.ui.base.handleResult

/**
 * Sends results to mutableUiState, while CalvoTorFieldLoader targets mutableEvents.
 */
class CalvoTorHeaderLoader(
    private val viewModel: CalvoTorViewModel
) {
    /**
     * Suspends, so callers must run inside a coroutine.
     */
    suspend fun load(result: ApiResult) {
        viewModel.handleResult(viewModel.mutableUiState, result)
    }
}
