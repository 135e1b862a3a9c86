package app.dailyinfo

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel

suspend fun DailyInfoFlowCollector(
    dailyInfoDetailViewModel: DailyInfoDetailViewModel,
    result: ApiResult
) {
    // The result goes to reportState, unlike DailyInfoLoader, which uses eventChannel.
    val stateFlow = dailyInfoDetailViewModel.reportState
    handleResult(
        dailyInfoDetailViewModel,
        stateFlow,
        result,
    )
}
