package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

/**
 * Passes the API result to handleResult, which targets the view model's resultState.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class MibeNoChildLoader(
    private val viewModel: MibeNoChildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(viewModel, viewModel.resultState, result as ApiResult<*>?)
    }
}
