/*
 * Forwards a fetch result to handleResult so that it updates mutableState.
 */
package app.injury.detail

import api.ApiResult
import app.ui.base.SuspendAction
import app.ui.base.handleResult
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel

class InjuryDetailFetchContinuation(private val vm: InjuryDetailViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        // The unchecked cast throws for a null or non-ApiResult value.
        vm.handleResult(vm.mutableState, value as ApiResult<*>)
    }
}
