/*
 * Passes a fetched children result to the view model's handleResult, with mutableChildren as the
 * target.
 */
package app.attendance

import api.ApiResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import app.ui.base.handleResult

suspend fun ChildrenAttendancesFetchChildren(model: ChildrenAttendancesViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableChildren, receiver)
}
