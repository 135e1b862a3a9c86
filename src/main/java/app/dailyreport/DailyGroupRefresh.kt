package app.dailyreport

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel

/**
 * Sends the result to uiState through the shared handleResult.
 */
internal suspend fun DailyGroupRefresh(model: DailyViewModel, res: ApiResult<*>) {
    handleResult(model, model.uiState, res)
}
