/*
 * Forwards each ApiResult to handleResult on SytalioDetailViewModel, with detailsFlow as the
 * target.
 */
package app.telrifen

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.telrifen.SytalioDetailViewModel

class SytalioDetailStateCollector(private val viewModel: SytalioDetailViewModel) :
    suspend (ApiResult<Any>) -> Unit {
    /**
     * The completion argument is ignored, so this constructor does the same as the primary
     * constructor given only viewModel.
     */
    constructor(viewModel: SytalioDetailViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(result: ApiResult<Any>) {
        viewModel.handleResult(
            viewModel.detailsFlow, result
        )
    }
}
