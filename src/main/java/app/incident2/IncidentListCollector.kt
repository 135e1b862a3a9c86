/*
 * Hands an ApiResult for the incident list to handleResult, which publishes it through the view
 * model's mutableState.
 */
package app.incident2

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.injurylist.IncidentListViewModel

suspend fun IncidentListCollector(
    vm: IncidentListViewModel,
    result: ApiResult<*>
) {
    val mutableStateFlow = vm.mutableState
    handleResult(
        vm,
        mutableStateFlow,
        result
    )
}
