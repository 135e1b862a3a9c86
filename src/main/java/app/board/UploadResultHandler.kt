/*
 * Forwards an API result to the shared handleResult, targeting mutableUploadEvents.
 */
package app.board

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel

import api.ApiResult

import app.ui.base.handleResult

suspend fun BoardDetailsViewModel.handleUploadResult(result: ApiResult<*>) {
    handleResult(this, mutableUploadEvents, result)
}
