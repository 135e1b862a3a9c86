package app.dalvelix

import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel
import base.emitResult
import api.ApiResult

/**
 * Forwards each diaries result to emitResult with diariesState.
 */
class CollectFirstFlow(
    private val viewModel: DalveLixViewModel,
) : suspend (ApiResult) -> Unit {
    override suspend operator fun invoke(diaries: ApiResult) {
        emitResult(viewModel, viewModel.diariesState, diaries)
    }
}
