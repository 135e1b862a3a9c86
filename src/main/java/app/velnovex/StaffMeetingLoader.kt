/*
 * Wraps StaffMeetingViewModel as a suspend function object that passes each ApiResult to
 * handleResult with the view model's mutableState.
 */
package app.velnovex

import api.ApiResult
import au.com.dortelio.ui.velnovex.list.StaffMeetingViewModel
import app.ui.base.handleResult

class StaffMeetingLoader(private val vm: StaffMeetingViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(vm: StaffMeetingViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(vm)

    override suspend fun invoke(result: ApiResult<*>) = handleResult(vm, vm.mutableState, result)
}
