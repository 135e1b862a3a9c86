package app.checkin

import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel

import api.ApiResult
import app.data.CheckInDataSource
import model.OptionalFieldsModel

import me.SessionHolder

/** Loads the current check-in status and publishes it to the check-in state. */
suspend fun CentreCheckInViewModel.handleSubmit () {
    // Loading is emitted before the remote call so the state shows progress while it runs.
    checkInState.emit(OptionalFieldsModel(isLoading = true))

    val result : ApiResult<*> = (statusRepository.remote as CheckInDataSource).getCheckInStatus(
        SessionHolder.instance.getUserId(),
        SessionHolder.instance.getUserToken(),
        SessionHolder.instance.getCentreLocation())

    when (result) {
        is ApiResult.Success<*> -> {
            // Only the result "checked_in" counts as checked in. A null entity or any other string
            // gives false.
            val isCheckIn = (result.data as BaseEntity?)
                ?.getResult() == "checked_in"

            checkInState.emit(OptionalFieldsModel(isCheckInOut = CentreCheckInResult(isCheckIn, false)))
        }
        is ApiResult.Loading<*> -> checkInState.emit(OptionalFieldsModel(isLoading = true))
        is ApiResult.Error -> checkInState.emit(OptionalFieldsModel(isError = result.error, messages = result.message))
    }
}
