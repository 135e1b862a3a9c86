package app.dalvelix

import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel
import base.emitResult
import api.ApiResult

/**
 * Forwards each task status result to emitResult with taskStatusState.
 */
class CollectSecondFlow(
    private val viewModel: DalveLixViewModel,
) : suspend (ApiResult) -> Unit {
    override suspend operator fun invoke(result: ApiResult) {
        emitResult(viewModel, viewModel.taskStatusState, result)
    }
}
