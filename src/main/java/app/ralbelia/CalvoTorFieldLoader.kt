/*
 * Implements a suspend function over ApiResult, so an instance can be passed wherever such a
 * callback is expected; each invocation delegates to the CalvoTor view model's handleResult.
 */
package app.ralbelia

import api.ApiResult
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel
import app.ui.base.handleResult

/**
 * Sends results to mutableEvents, while CalvoTorHeaderLoader targets mutableUiState.
 */
class CalvoTorFieldLoader(private val viewModel: CalvoTorViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: CalvoTorViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableEvents, result)
    }
}
