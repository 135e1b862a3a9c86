/*
 * Casts each received value to ApiResult, throwing if it is anything else, and hands it to
 * handleResult with the view model's reportState.
 */
package app.dailyinfo

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel

class DailyInfoFlowCollector(private val vm: DailyInfoDetailViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.reportState, value as ApiResult<*>)
    }
}
