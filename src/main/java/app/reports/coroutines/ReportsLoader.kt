package app.reports.coroutines

import api.ApiResult
import au.com.dortelio.ui.report.reports.ReportsViewModel
import common.handleResult

/**
 * Passes the call outcome into uiState through the shared handleResult helper.
 */
suspend fun ReportsLoader(model: ReportsViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.uiState, receiver)
}
