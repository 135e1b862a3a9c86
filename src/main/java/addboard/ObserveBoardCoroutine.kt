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
