package upload

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel

/** Hands the immunisation upload's result to the view model's state. */
class UploadCoroutine(private val vm: ImmunisationViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.mutableState, value as ApiResult<*>)
    }
}
