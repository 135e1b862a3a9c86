package app.dailyreport

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel

/**
 * Sends the result to loadingState through the shared handleResult.
 */
internal suspend fun DailyInfoRefresh(model: DailyViewModel, res: ApiResult<*>) {
    handleResult(model, model.loadingState, res)
}
