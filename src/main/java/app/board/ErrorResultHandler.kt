/*
 * Forwards an API result to the shared handleResult, targeting mutableErrorEvents.
 */
package app.board

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel

import api.ApiResult

import app.ui.base.handleResult

suspend fun BoardDetailsViewModel.handleErrorResult(result: ApiResult<*>) {
    handleResult(this, mutableErrorEvents, result)
}
