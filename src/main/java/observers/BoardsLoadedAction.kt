package observers

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.listboard.ListBoardViewModel
import kotlin.coroutines.Continuation

/** Collects the board list request: each result goes into the list screen's state. */
class BoardsLoadedAction(
    private val viewModel: ListBoardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableListState, result as ApiResult<*>?)
    }
}
