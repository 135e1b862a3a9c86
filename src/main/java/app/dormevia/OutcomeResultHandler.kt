package app.dormevia

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

suspend fun DormeViaViewModel.OutcomeResultHandler(result: ApiResult<*>) {
    // Each of the three known states maps to one emission. Any other result emits nothing.
    when (result) {
        is Loading -> {
            secondalyOutcomesFlow.emit(OptionalFieldsModel(true))
        }

        is ErrorResult -> {
            // Built positionally, like the Loading case, but with the first two flags false and
            // the error code and message added.
            secondalyOutcomesFlow.emit(
                OptionalFieldsModel(
                    false,
                    false,
                    result.code,
                    result.message
                )
            )
        }

        is SuccessResult -> {
            secondalyOutcomesFlow.emit(OptionalFieldsModel(data = result.data))
        }

        else -> Unit
    }
}
