package medication

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel

/** Hands the medication form's submit result to its submit state. */
class SubmitSuspendLambda(private val vm: MedicationFormViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        handleResult(vm, vm.submitResult, value as ApiResult<*>)
    }
}
