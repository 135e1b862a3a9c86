/*
 * Adapts a GalneZaViewModel into a suspend function that passes each ApiResult to handleResult
 * with mutableReport; the second constructor ignores its continuation.
 */
package galneza

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.galneza.GalneZaViewModel

class GalneZaFlowCoroutine(private val viewModel: GalneZaViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: GalneZaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableReport, result)
    }
}
