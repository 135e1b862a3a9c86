package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.MessageModel
import app.message.CommentResult
import json.JsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import util.JsonUtils

class PinMessage(
    private val service: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val message: MessageModel
) {
    /**
     * Emits Loading first, then exactly one result.
     */
    suspend operator fun invoke(c: FlowCollector<ApiResult<CommentResult>>) {
        c.emit(Loading())
        val body = JsonUtils.baseObject(service.api).apply {
            addProperty("Token", token)
            addProperty("UserId", userId)
            addProperty("Id", message.id)
        }
        val request = JsonBuilder.withField(body, "CentreId", centreId, "message", body)
        val remote = service.api.remote
        val result = remote.safeApiCall { remote.pinMessage(request) }
        // Status is true only when the server answers "message_pinned", and a null body counts as
        // false. The message given to the constructor is returned as parentComment.
        when (result) {
            is SuccessResult -> c.emit(SuccessResult(
                data = CommentResult(
                    status = result.data?.result == "message_pinned",
                    parentComment = message
                )
            ))
            else -> c.emit(ErrorResult(result.error, result.message))
        }
    }
}
