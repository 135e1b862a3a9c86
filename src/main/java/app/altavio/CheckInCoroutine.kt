package app.altavio

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.altavio.AltaVioViewModel
import kotlin.coroutines.Continuation

/**
 * Collects the result of checking in to a room: each result becomes an event, which
 * AltaVioCallback mode 1 handles (a room id to collapse, or the message code to show).
 */
class CheckInCoroutine(private val viewModel: AltaVioViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: AltaVioViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
