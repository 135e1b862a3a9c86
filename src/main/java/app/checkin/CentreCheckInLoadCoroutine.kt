package app.checkin

import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel

import api.ApiResult
import app.ui.base.ResultHandler

/** Passes a result on to the check-in state of the view model. */
suspend fun CentreCheckInViewModel.handleLoad (resource : ApiResult<*>) {
    // Results go to checkInState, the same flow that handleSubmit publishes to.
    ResultHandler.handleResult(this, checkInState, resource)
}
