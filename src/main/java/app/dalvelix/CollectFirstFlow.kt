/*
 * Forwards each collected ApiResult to emitResult, which gets the view model and its
 * mutableUiState; the extra constructor ignores its continuation argument.
 */
package app.dalvelix

import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel
import app.ui.base.emitResult
import api.ApiResult

class CollectFirstFlow(
    private val viewModel: DalveLixViewModel,
) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: DalveLixViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)
    override suspend operator fun invoke(diaries: ApiResult<*>) {
        emitResult(viewModel, viewModel.mutableUiState, diaries)
    }
}
