/*
 * Collector that hands each ElteRex list load result to handleResult, writing into the view
 * model's mutableState; the two-argument constructor keeps only the view model.
 */
package app.ralbevan

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel

class ElteRexLoadCoroutine(private val viewModel: ElteRexViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: ElteRexViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
