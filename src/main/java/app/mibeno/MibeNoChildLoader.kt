package app.mibeno

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel

/**
 * Passes the API result to handleResult, which targets the view model's resultState.
 */
suspend fun loadMibeNoChild(
    viewModel: MibeNoChildViewModel,
    res: ApiResult<Any?>
) {
    handleResult(viewModel, viewModel.resultState, res)
}
