package medication

import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.ui.base.SuspendAction
import au.com.dortelio.R
import au.com.dortelio.ui.medicationform.MedicationFormViewModel

/**
 * Hands the medication form's submit result to its messages: a failure (or an answer that did not
 * record the medication) to errorMessage, a recorded medication to successMessage.
 */
class SubmitSuspendLambda(private val vm: MedicationFormViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        when (val result = value as ApiResult<*>) {
            is ErrorResult -> vm.errorMessage.emit(result.code ?: result.message)
            is SuccessResult -> if (result.data == true) vm.successMessage.emit(R.string.form_submitted) else vm.errorMessage.emit(R.string.error_try_again)
            else -> Unit
        }
    }
}
