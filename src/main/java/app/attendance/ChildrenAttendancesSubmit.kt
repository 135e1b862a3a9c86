/*
 * Passes an attendance submit result to the view model's handleResult, with mutableSubmitResult as
 * the target.
 */
package app.attendance

import api.ApiResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import app.ui.base.handleResult

suspend fun ChildrenAttendancesSubmit(model: ChildrenAttendancesViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableSubmitResult, receiver)
}
