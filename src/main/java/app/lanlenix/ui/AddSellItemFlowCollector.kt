/*
 * Passes each API result, together with the view model and its messageFlow, to handleResult.
 */
package app.lanlenix.ui

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel

class AddSellItemFlowCollector(private val model: AddSellItemViewModel) : suspend (ApiResult<*>) -> Unit {
    /**
     * Accepts and ignores a continuation, then delegates to the single-argument constructor.
     */
    constructor(model: AddSellItemViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)


    override suspend fun invoke(response: ApiResult<*>) {
        handleResult(model, model.messageFlow, response)
    }
}
