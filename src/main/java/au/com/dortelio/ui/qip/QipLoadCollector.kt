package au.com.dortelio.ui.qip

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult

/** Hands the loaded quality improvement plan to the screen's state. */
class QipLoadCollector(private val vm: QIPViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.qipState, value as ApiResult<*>)
    }
}
