package addboard

import app.ui.base.handleResult
import au.com.dortelio.ui.board.addboard.AddBoardViewModel

import api.ApiResult

/**
 * Forwards the board result to mutableState through handleResult.
 */
suspend fun AddBoardViewModel.observeBoard(result: ApiResult<*>) {
    handleResult(mutableState, result)
}

/** observeBoard as a flow action for Java callers (AddBoardActivity's staff list request). */
class ObserveBoardCoroutine(
    private val viewModel: AddBoardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.observeBoard(result as ApiResult<*>)
}
