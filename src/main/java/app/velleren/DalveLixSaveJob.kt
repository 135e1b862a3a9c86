/*
 * Suspend callback that passes each ApiResult to handleResult, targeting _events instead of the
 * load job's _state; the second constructor ignores its Continuation.
 */
package app.velleren

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixViewModel

class DalveLixSaveJob(private val viewModel: AddDalveLixViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: AddDalveLixViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(data: ApiResult<*>) {
        viewModel.handleResult(viewModel._events, data)
    }
}
