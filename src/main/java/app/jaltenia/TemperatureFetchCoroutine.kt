package app.jaltenia

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel

/**
 * Passes the reports result to handleResult, which targets the view model's reportsState.
 */
suspend fun fetchTemperatureFlow(viewModel: JalteNiaViewModel, res: ApiResult<*>) {
    handleResult(viewModel, viewModel.reportsState, res)
}
