package app.checkin

import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel

import api.ApiResult
import app.ui.base.ResultHandler

/** Passes the result of a submitted comment on to the comment state of the view model. */
suspend fun CentreCheckInViewModel.handleFlow (resource : ApiResult<*>) {
    // Comment results go to commentState, kept apart from the check-in status.
    ResultHandler.handleResult(this, commentState, resource)
}
