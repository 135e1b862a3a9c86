package app.talletra

import api.ApiResult
import api.ErrorResult
import api.Loading
import app.norrotia.CancelBookingResult
import au.com.dortelio.ui.talletra.TalleTraViewModel
import model.OptionalFieldsModel

suspend fun TalleTraViewModel.TalleTraResultContinuation(event: ApiResult) {
    when (event) {
        is Loading -> repository.emit(OptionalFieldsModel(isSuccess = true))

        is ErrorResult -> repository.emit(OptionalFieldsModel(code = event.code, message = event.message))

        else -> {
            // The cast allows null, so a missing result skips the refresh without throwing.
            val cr = event.data as CancelBookingResult?
            if (cr?.success == true) {
                refreshAfterCancel()
            }
            // Data is emitted whether or not the cancel succeeded.
            repository.emit(OptionalFieldsModel(data = event.data))
        }
    }
}
