/*
 * Adapts the view model to a suspend function type that passes each received ApiResult to
 * handleResult along with its mutableState.
 */
package app.calvelix

import api.ApiResult
import au.com.dortelio.ui.calvelix.CalveLixViewModel
import app.ui.base.handleResult

class CalveLixFlowCollector(private val viewModel: CalveLixViewModel) : suspend (ApiResult<*>) -> Unit {
    /**
     * The continuation argument is ignored, so this behaves exactly like the primary constructor.
     */
    constructor(viewModel: CalveLixViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(data: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, data)
    }
}
