/*
 * Passes a parent details result to the view model's handleResult, with mutableDetails as the
 * target.
 */
package app.parentdetails

import api.ApiResult
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel
import app.ui.base.handleResult

suspend fun ParentDetailsFetchDetails(model: ParentDetailsViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableDetails, receiver)
}
