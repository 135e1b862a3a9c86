/*
 * Works as a suspend collector: each ApiResult goes to handleResult, targeting the view model's
 * mutableErrorEvents.
 */
package app.publicmode

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel

class VisitorSignInHFlowCollector(
    private val viewModel: VisitorSignInViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableErrorEvents, result)
    }
}
