package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.json.wrap
import app.util.newJsonObject
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading, then either an ErrorResult carrying the call's message or a SuccessResult that is
 * true only when the server result is "successfully_logged".
 */
suspend fun checkInOutStatus(
        centreRequests: CentreRequests,
        centreId: String,
        centreName: String,
        token: String,
        staffId: String,
        data: TimeSheetModel
) = flow {

    emit(Loading())

    val remoteSource = centreRequests.value

    val json = newJsonObject(remoteSource).apply {
        addProperty("Id", staffId)
        addProperty("Token", token)
        addProperty("StaffName", data.staffName)
        addProperty("CentreId", centreId)
        addProperty("Centre", centreName)
        // "Id" is the caller (staffId), while this field is the staff member being signed in or
        // out, taken from data.
        addProperty("StaffToSignInOut", data.staffId)
        addProperty("StatusTime", data.checkInOutTime)
    }

    val requestJson = json.wrap(
            arrayKey = "CentreCheckInOutStatus",
            key = data.checkInOutStatus,
            listKey = "staff",
            value = json
    )

    val apiService = remoteSource.X

    val output = apiService.execute {
        saveCheckInOutStatus(apiService, requestJson)
    }

    if (output !is SuccessResult) {

        emit(ErrorResult(message = output.message))

        return@flow

    }

    val status: BaseEntity? = output.data

    // A null body or any other result text yields false, not an error.
    emit(SuccessResult(status?.result == "successfully_logged"))

}
