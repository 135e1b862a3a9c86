/*
 * Passes a parent status result to the view model's handleResult, with mutableStatus as the
 * target.
 */
package app.parentdetails

import api.ApiResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel
import app.ui.base.handleResult

suspend fun ParentDetailsFetchStatus(model: ParentDetailsViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableStatus, receiver)
}
