/*
 * Implements the suspend (ApiResult<Any>) -> Unit type, so an instance can be passed wherever such
 * a function is expected, and hands each result to handleResult on ObtaRexViewModel.
 */
package app.obtarex

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.obtarex.ObtaRexViewModel

class ObtaRexLoadingCollector(private val viewModel: ObtaRexViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    /**
     * Targets mutableLoadingState only; ObtaRexSortCollector routes results into
     * mutableSortState instead.
     */
    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(viewModel.mutableLoadingState, result)
    }
}
