package addboard

import api.ApiResult

/**
 * Forwards the board result to mutableState through handleResult.
 */
suspend fun AddBoardViewModel.observeBoard(result: ApiResult) {
    handleResult(mutableState, result)
}
