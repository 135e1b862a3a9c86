package app.ui.base

import api.ApiResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import model.OptionalFieldsModel

/**
 * Maps an API result to a view state and emits it to [state]; the Kotlin face of
 * BaseViewModel.handleResult. The other names below are the same helper as the callers name it.
 */
suspend fun BaseViewModel.handleResult(state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) {
    val model = this
    suspendCoroutineUninterceptedOrReturn<Any?> { BaseViewModel.handleResult(model, state, result, it) }
}

@JvmName("handleResultOf")
suspend fun handleResult(viewModel: BaseViewModel, state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

suspend fun collectBase(viewModel: BaseViewModel, state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

suspend fun BaseViewModel.emitResult(state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) =
    handleResult(state, result)

@JvmName("emitResultOf")
suspend fun emitResult(viewModel: BaseViewModel, state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

object ResultHandler {
    suspend fun handleResult(viewModel: BaseViewModel, state: FlowCollector<OptionalFieldsModel>, result: ApiResult<*>?) =
        viewModel.handleResult(state, result)
}
