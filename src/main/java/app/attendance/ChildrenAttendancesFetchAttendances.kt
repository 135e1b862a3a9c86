/*
 * Passes a fetched attendances result to the view model's handleResult, with mutableAttendances as
 * the target.
 */
package app.attendance

import api.ApiResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import app.ui.base.handleResult

suspend fun ChildrenAttendancesFetchAttendances(model: ChildrenAttendancesViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableAttendances, receiver)
}
