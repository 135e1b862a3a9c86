/*
 * Forwards an API result to the shared handleResult, targeting mutableUiState.
 */
package app.board

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel

import api.ApiResult

import app.ui.base.handleResult

suspend fun BoardDetailsViewModel.handleUiStateResult(result: ApiResult<*>) {
    handleResult(this, mutableUiState, result)
}
