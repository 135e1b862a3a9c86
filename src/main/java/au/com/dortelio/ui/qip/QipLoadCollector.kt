package au.com.dortelio.ui.qip

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import kotlinx.coroutines.flow.FlowCollector

/** Hands the loaded quality improvement plan to the screen's state, or an area's save to events when given. */
class QipLoadCollector(private val vm: QIPViewModel, private val events: FlowCollector<*>?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, events ?: vm.qipState, value as ApiResult<*>)
    }
}
