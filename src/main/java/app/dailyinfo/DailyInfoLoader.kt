/*
 * Forwards an already obtained ApiResult to handleResult, pointing it at the view model's
 * eventChannel, despite the local name stateFlow.
 */
package app.dailyinfo

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel

suspend fun DailyInfoLoader(
    dailyInfoDetailViewModel: DailyInfoDetailViewModel,
    result: ApiResult<*>
) {
    val stateFlow = dailyInfoDetailViewModel.eventChannel
    handleResult(
        dailyInfoDetailViewModel,
        stateFlow,
        result,
    )
}
