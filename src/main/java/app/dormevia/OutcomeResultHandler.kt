/*
 * Turns each ApiResult state into an OptionalFieldsModel on secondaryOutcomesMutable. Loading sets
 * the loading flag, ErrorResult passes its code and message, and SuccessResult passes its data as
 * the payload.
 */
package app.dormevia

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import model.OptionalFieldsModel

class OutcomeResultHandler(private val viewModel: DormeViaViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: DormeViaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) = with(viewModel) {
    when (result) {
        is Loading -> {
            secondaryOutcomesMutable.emit(OptionalFieldsModel(true, false, null, null, null, 30))
        }

        is ErrorResult -> {
            secondaryOutcomesMutable.emit(
                OptionalFieldsModel(
                    false,
                    false,
                    result.code,
                    result.message, null, 19
                )
            )
        }

        is SuccessResult -> {
            secondaryOutcomesMutable.emit(OptionalFieldsModel(false, false, null, null, result.data, 15))
        }

        else -> Unit
    }
}
}
