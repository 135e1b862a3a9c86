package app.checkin

import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel

import api.ApiResult
import app.ui.base.ResultHandler

/** Passes a result on to the result state of the view model. */
suspend fun CentreCheckInViewModel.handleStatus (resource : ApiResult<*>) {
    // Results go to resultState, separate from the check-in and comment states.
    ResultHandler.handleResult(this, resultState, resource)
}
