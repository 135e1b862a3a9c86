/*
 * Each ApiResult emitted here goes to the view model's handleResult, which receives messagesFlow
 * as its target.
 */
package app.messageboard

import api.ApiResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import app.ui.base.handleResult

class MessageListLoadCollector(private val viewModel: MessageListViewModel) {

    suspend fun emit(data: ApiResult<*>) {
        viewModel.handleResult(viewModel.messagesFlow, data)
    }
}
