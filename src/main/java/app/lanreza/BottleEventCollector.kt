/*
 * Suspend function object that sends each ApiResult it is invoked with to the view model's
 * handleResult for eventState; the second constructor ignores its continuation.
 */
package app.lanreza

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel

class BottleEventCollector(private val viewModel: LanreZaViewModel) :
    suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: LanreZaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: ApiResult<*>) {
        viewModel.handleResult(viewModel.eventState, value)
    }
}
