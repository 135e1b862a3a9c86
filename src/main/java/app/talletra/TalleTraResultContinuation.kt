/*
 * Maps each API event to an OptionalFieldsModel emitted on the repository: a loading flag, the
 * error's code and message, or the result data.
 */
package app.talletra

import api.ApiResult
import api.ErrorResult
import api.Loading
import app.norrotia.CancelBookingResult
import au.com.dortelio.ui.talletra.TalleTraViewModel
import model.OptionalFieldsModel

suspend fun TalleTraViewModel.TalleTraResultContinuation(event: ApiResult<*>) {
    when (event) {
        is Loading -> repository.emit(OptionalFieldsModel(true, false, null, null, null, 30))

        is ErrorResult -> repository.emit(OptionalFieldsModel(false, false, event.code, event.message, null, 19))

        else -> {
            val cr = event.data as CancelBookingResult?
            if (cr?.success == true) {
                // A successful cancel triggers the refresh first, and the data is emitted
                // afterwards whatever the outcome, even when it is null.
                refreshAfterCancel()
            }
            repository.emit(OptionalFieldsModel(false, false, null, null, event.data, 15))
        }
    }
}
