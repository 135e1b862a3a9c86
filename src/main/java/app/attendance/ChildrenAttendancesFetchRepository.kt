/*
 * Passes a repository fetch result to the view model's handleResult, with mutableQuasaDexResult as
 * the target.
 */
package app.attendance

import api.ApiResult
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel
import app.ui.base.handleResult

suspend fun ChildrenAttendancesFetchRepository(model: ChildrenAttendancesViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableQuasaDexResult, receiver)
}
