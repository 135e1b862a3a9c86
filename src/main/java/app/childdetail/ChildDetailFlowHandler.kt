package app.childdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import kotlin.coroutines.Continuation

/** Collects the child data reload: each result goes into the child detail screen's state. */
class ChildDetailFlowHandler(
    private val viewModel: ChildDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableUiState, result as ApiResult<*>?)
    }
}
