/*
 * Feeds each ApiResult it receives, with the CasualViewModel and its flowTwo, into handleResult;
 * the secondary constructor discards its continuation argument.
 */
package app.norrotia

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.norrotia.CasualViewModel

class ViewModelFlowCollectorTwo(private val viewModel: CasualViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: CasualViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        app.ui.base.handleResult(viewModel, viewModel.flowTwo, result)
    }
}
