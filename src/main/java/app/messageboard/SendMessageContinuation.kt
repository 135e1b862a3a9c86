/*
 * Sends one message request per invoke. The request is built from the repository and the
 * constructor values, executed through the repository's dispatchStore remote client, and its
 * ApiResult is handed to handleResult together with the view model's staffStateFlow.
 */
package app.messageboard

import api.ApiResult
import app.receiver.ApiClient
import remote.SendMessageRequest
import app.sync.remote
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import au.com.dortelio.ui.messageboard.list.staffStateFlow
import app.ui.base.handleResult
import json.JsonBuilder
import util.JsonUtils

class SendMessageContinuation(
    private val viewModel: MessageListViewModel,
    private val messageId: String,
    private val messageContent: String,
    private val staffId: String,
    private val messageTitle: String,
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The keys are filled as written: staffId under Token, messageContent under UserId, and
        // messageId under CentreId.
        val json = JsonUtils.buildRequest(repository).apply {
            addProperty("Token", staffId)
            addProperty("UserId", messageContent)
            addProperty("CentreId", messageId)
        }
        val body = JsonBuilder.build(json, "StaffName", messageTitle, "message", json)
        val client = repository.dispatchStore.remote
        val result: ApiResult<*> = client.execute(SendMessageRequest(client, body, null))
        viewModel.handleResult(viewModel.staffStateFlow, result)
    }
}
