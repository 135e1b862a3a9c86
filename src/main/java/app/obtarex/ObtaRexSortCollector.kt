/*
 * Forwards each ApiResult it is invoked with to handleResult on ObtaRexViewModel, using
 * mutableSortState as the target.
 */
package app.obtarex

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.obtarex.ObtaRexViewModel

class ObtaRexSortCollector(private val viewModel: ObtaRexViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(viewModel.mutableSortState, result)
    }
}
