/*
 * Passes a staff notification result to handleResult, which updates the view model's mutable
 * state.
 */
package app.ui.clicks2

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel

suspend fun StaffNotificationViewModel.collectStaffNotification(result: ApiResult<*>) {
    handleResult(
        state = mutableState, result = result,
    )
}
