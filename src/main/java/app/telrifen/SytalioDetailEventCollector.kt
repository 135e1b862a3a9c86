/*
 * A suspending ApiResult consumer that forwards each result to handleResult on
 * SytalioDetailViewModel, with eventFlow as the target rather than detailsFlow.
 */
package app.telrifen

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.telrifen.SytalioDetailViewModel

class SytalioDetailEventCollector(private val viewModel: SytalioDetailViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.eventFlow, result
        )
    }
}
