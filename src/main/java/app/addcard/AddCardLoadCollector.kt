/*
 * Forwards each collected notice, cast to a nullable ApiResult, to handleResult on the view
 * model's error events stream.
 */
package app.addcard

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

internal class AddCardLoadCollector(private val viewModel: AddCardViewModel) :
    suspend (Any?) -> Unit {

    override suspend fun invoke(notice: Any?) {
        viewModel.handleResult(viewModel.mutableErrorEvents, notice as ApiResult<*>?)
    }
}
