package app.ui.base

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Maps an API result to a view state and emits it to [state]; the Kotlin face of
 * BaseViewModel.handleResult. The other names below are the same helper as the callers name it.
 */
suspend fun BaseViewModel.handleResult(state: FlowCollector<*>, result: ApiResult<*>?) {
    suspendCoroutineUninterceptedOrReturn<Unit> { BaseViewModel.handleResult(this, state, result, it) }
}

@JvmName("handleResultOf")
suspend fun handleResult(viewModel: BaseViewModel, state: FlowCollector<*>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

suspend fun collectBase(viewModel: BaseViewModel, state: FlowCollector<*>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

suspend fun BaseViewModel.emitResult(state: FlowCollector<*>, result: ApiResult<*>?) =
    handleResult(state, result)

@JvmName("emitResultOf")
suspend fun emitResult(viewModel: BaseViewModel, state: FlowCollector<*>, result: ApiResult<*>?) =
    viewModel.handleResult(state, result)

object ResultHandler {
    suspend fun handleResult(viewModel: BaseViewModel, state: FlowCollector<*>, result: ApiResult<*>?) =
        viewModel.handleResult(state, result)
}
