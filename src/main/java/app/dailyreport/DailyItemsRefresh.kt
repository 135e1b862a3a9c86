/*
 * Casts each value passed to run to ApiResult and hands it, with the view model and its
 * dailyState, to handleResult.
 */
package app.dailyreport

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel

class DailyItemsRefresh(private val vm: DailyViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // A null or non-ApiResult value makes this cast throw.
        handleResult(vm, vm.dailyState, value as ApiResult<*>)
    }
}
