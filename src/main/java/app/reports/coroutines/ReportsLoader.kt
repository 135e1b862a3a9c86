/*
 * Hands a reports result to handleResult, with the view model's uiState as the target.
 */
package app.reports.coroutines

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.report.reports.ReportsViewModel

class ReportsLoader(private val vm: ReportsViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // Any value that is not an ApiResult, including null, makes this cast throw.
        handleResult(vm, vm.uiState, value as ApiResult<*>)
    }
}
