package sunscreen

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel

/** Hands the details screen's second load (the application status) to its status state. */
class SubmitCollector(private val vm: SunscreenDetailViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.statusState, value as ApiResult<*>)
    }
}
