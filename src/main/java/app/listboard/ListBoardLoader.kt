/*
 * Sends an API result to the list board view model's handleResult, targeting mutableListState,
 * through an operator invoke.
 */
package app.listboard

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.listboard.ListBoardViewModel

class ListBoardLoader(private val viewModel: ListBoardViewModel) {

    suspend operator fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableListState, result)
    }
}
