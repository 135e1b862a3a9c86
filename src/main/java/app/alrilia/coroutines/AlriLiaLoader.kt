/*
 * Forwards each ApiResult it is invoked with to the view model's handleResult, with mutableState
 * as the target, so it can be passed wherever a suspend lambda is expected.
 */
package app.alrilia.coroutines

import api.ApiResult
import au.com.dortelio.ui.alrilia.AlriLiaViewModel
import app.ui.base.handleResult

class AlriLiaLoader(private val viewModel: AlriLiaViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: AlriLiaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, result)
    }
}
