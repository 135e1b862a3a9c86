/*
 * Casts each emitted value to ApiResult (null allowed, other types throw) and passes it to
 * handleResult with the view model's mutableEvents, so outcomes of an item-click save arrive as
 * events rather than as UI state.
 */
package app.jaltenia

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel

class TemperatureHistoryCoroutine(private val viewModel: JalteNiaViewModel) : suspend (Any?) -> Unit {
    constructor(viewModel: JalteNiaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableEvents, result as ApiResult<*>?)
    }
}
