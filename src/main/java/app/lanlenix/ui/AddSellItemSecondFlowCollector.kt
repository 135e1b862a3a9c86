package app.lanlenix.ui

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel

/**
 * Routes the update's API results into resultFlow, which SellItemCallback variant 1 observes.
 */
class AddSellItemSecondFlowCollector(private val model: AddSellItemViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(model: AddSellItemViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(response: ApiResult<*>) {
        handleResult(model, model.resultFlow, response)
    }
}
