/*
 * Shows the loading model on the check-in state, fetches the status with the session's user id,
 * token and centre location, then emits either a result built from the returned entity or the
 * error and message.
 */
package app.checkin

import app.ui.listing.SessionPrefs
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.data.CheckInDataSource
import app.sync.ContextHolder
import model.OptionalFieldsModel

import me.SessionHolder

/** Loads the current check-in status and publishes it to the check-in state. */
suspend fun CentreCheckInViewModel.handleSubmit () {
    checkInState.emit(OptionalFieldsModel(true))

    // statusRepository.value must be a ContextHolder, or the cast throws before any request is
    // made.
    val result : ApiResult<*> = CheckInDataSource((statusRepository.value as ContextHolder).binding).getCheckInStatus(
        SessionPrefs.getUserId(),
        SessionPrefs.getUserToken(),
        SessionPrefs.getCentreLocation())

    when (result) {
        is SuccessResult<*> -> {
            // True only for the exact string "checked_in"; null data or a null result reads as not
            // checked in.
            val isCheckIn = (result.data as BaseEntity?)
                ?.getResult() == "checked_in"

            checkInState.emit(OptionalFieldsModel(false, false, null, null, CentreCheckInResult(isCheckIn, false), 15))
        }
        is Loading<*> -> checkInState.emit(OptionalFieldsModel(true))
        is ErrorResult<*> -> checkInState.emit(OptionalFieldsModel(false, false, result.error, result.message, null, 19))
    }
}
