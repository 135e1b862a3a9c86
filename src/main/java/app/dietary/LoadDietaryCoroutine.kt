/*
 * Passes a dietary load result to handleResult, together with the view model and its allergyState.
 */
package app.dietary

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel

class LoadDietaryCoroutine(private val vm: DietaryViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // The cast throws ClassCastException when value is not an ApiResult.
        handleResult(vm, vm.allergyState, value as ApiResult<*>)
    }
}
