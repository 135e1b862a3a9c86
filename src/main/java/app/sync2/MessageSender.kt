/*
 * Sends one message over the remote service and reports Loading, then either an ErrorResult with
 * the reply's code and message or a SuccessResult wrapping a CommentResult.
 */
package app.sync2

import json.JsonBuilder
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import app.message.CommentResult
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import remote.SendMessageRequest
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class MessageSender(
    private val eventRequests: EventRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val message: MessageModel,
) {

    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val messageBody = JsonObject().apply {
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("Id", message.id)
        }.let { messageBody -> JsonBuilder.wrap(messageBody, "CentreId", centreId, "message", messageBody) }
        val service = eventRequests.channelHolder.remote
        val response = service.execute(SendMessageRequest(service, messageBody, null))

        if (response !is SuccessResult) collector.emit(ErrorResult(response.code, response.message))
        else {
            // The entry number is parsed from the reply's result string, so "42" gives 42. Null
            // data or a null result gives 0, and a non-numeric string throws
            // NumberFormatException.
            val data = response.data as BaseEntity?
            val entry = data?.getResult()?.toInt() ?: 0
            collector.emit(SuccessResult(CommentResult(true, message, entry = entry)))
        }
    }
}
