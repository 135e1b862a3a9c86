package board

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel

/** Collects the board request (board/get) into the view model's uiState. */
class BoardDetailsFetchAction(
    private val viewModel: BoardDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.handleResult(viewModel.mutableUiState, result as ApiResult<*>?)
    }
}
