/*
 * Collector for the report-loading flow: each emitted value is cast to ApiResult (null allowed,
 * any other type throws) and given to handleResult together with the view model's mutableUiState.
 */
package app.jaltenia

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel

class TemperatureFetchCoroutine(private val viewModel: JalteNiaViewModel) : suspend (Any?) -> Unit {
    constructor(viewModel: JalteNiaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableUiState, result as ApiResult<*>?)
    }
}
