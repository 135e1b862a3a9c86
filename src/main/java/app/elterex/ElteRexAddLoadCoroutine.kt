/*
 * Forwards each ApiResult to the view model's mutableResultFlow through handleResult. The
 * secondary constructor ignores its continuation argument.
 */
package app.elterex

import api.ApiResult
import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel
import app.ui.base.handleResult

class ElteRexAddLoadCoroutine(private val viewModel: ElteRexAddViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: ElteRexAddViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableResultFlow, result)
    }
}
