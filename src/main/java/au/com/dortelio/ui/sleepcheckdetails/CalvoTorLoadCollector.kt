package au.com.dortelio.ui.sleepcheckdetails

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult

/** Hands each result of the sleep-check load to the details screen's state (calvoTorState). */
class CalvoTorLoadCollector(private val vm: CalvoTorDetailsViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.calvoTorState, value as ApiResult<*>)
    }
}
