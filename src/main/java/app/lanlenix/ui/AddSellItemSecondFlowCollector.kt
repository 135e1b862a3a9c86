package app.lanlenix.ui

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel

/**
 * Routes API results into messageFlow, the same flow AddSellItemFlowCollector uses.
 */
class AddSellItemSecondFlowCollector(private val model: AddSellItemViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(model: AddSellItemViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(response: ApiResult<*>) {
        handleResult(model, model.messageFlow, response)
    }
}
