package sunscreen

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel

/** Hands the loaded sunscreen reports to the details screen's form state. */
class ReportsCollector(private val vm: SunscreenDetailViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.formState, value as ApiResult<*>)
    }
}
