/*
 * Wraps an ElteRex details view model as a suspend function that hands each API result to
 * handleResult, together with that model's mutable state.
 */
package ralbevik

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel

class CollectElteRexSuspend(private val viewModel: ElteRexDetailsViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: ElteRexDetailsViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
