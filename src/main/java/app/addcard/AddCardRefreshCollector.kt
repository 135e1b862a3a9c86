/*
 * Passes each collected result, null included, unchanged to handleResult on the view model's error
 * events stream.
 */
package app.addcard

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

internal class AddCardRefreshCollector(private val viewModel: AddCardViewModel) :
    suspend (ApiResult<*>?) -> Unit {

    override suspend fun invoke(notice: ApiResult<*>?) {
        viewModel.handleResult(viewModel.mutableErrorEvents, notice)
    }
}
