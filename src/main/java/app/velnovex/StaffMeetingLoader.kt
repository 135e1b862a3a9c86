package app.velnovex

import api.ApiResult
import au.com.dortelio.ui.velnovex.list.StaffMeetingViewModel
import app.ui.base.handleResult

/**
 * The result goes to mutableState, unlike the loaders feeding mutableEvents.
 */
suspend fun StaffMeetingLoader(
    vm: StaffMeetingViewModel, result: ApiResult
) = handleResult(vm, vm.mutableState, result)
