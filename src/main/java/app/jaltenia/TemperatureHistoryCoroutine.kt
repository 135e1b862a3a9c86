package app.jaltenia

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel

/**
 * Targets saveState; onItemClick routes its save result through here.
 */
suspend fun fetchTemperatureHistory(viewModel: JalteNiaViewModel, res: ApiResult<*>) {
    handleResult(viewModel, viewModel.saveState, res)
}
