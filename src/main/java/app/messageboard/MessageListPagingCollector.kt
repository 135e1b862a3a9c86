/*
 * Each ApiResult emitted here goes to the view model's handleResult, which receives eventFlow as
 * its target.
 */
package app.messageboard

import api.ApiResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import app.ui.base.handleResult

class MessageListPagingCollector(private val viewModel: MessageListViewModel) {

    suspend fun emit(data: ApiResult<*>) {
        viewModel.handleResult(viewModel.eventFlow, data)
    }
}
