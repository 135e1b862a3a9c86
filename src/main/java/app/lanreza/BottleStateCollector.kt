/*
 * Suspend function object that passes each ApiResult to the view model's handleResult for
 * detailState; the second constructor drops its continuation and delegates to the primary one.
 */
package app.lanreza

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel

class BottleStateCollector(
    private val viewModel: LanreZaViewModel,
) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: LanreZaViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(value: ApiResult<*>) {
        viewModel.handleResult(viewModel.detailState, value)
    }
}
