/*
 * Confirms that a staff member has read a message. It emits Loading, posts the token, user,
 * message id, centre and staff name, then emits a CommentResult that pairs the original model with
 * whether the server answered "read_confirmed".
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.message.CommentResult
import app.receiver.ApiClient
import app.receiver.ConfirmReadRequest
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any?>>.confirmRead(
    repository: WeekScheduleRequests, centreId: String,
    userId: String, token: String, staffName: String,
    model: MessageModel,
) {
    emit(Loading())
    val holder = repository
    val obj = JsonObject().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("Id", model.id)
        addProperty("CentreId", centreId)
        addProperty("StaffName", staffName)
    }
    // The request fields are sent nested under "message"
    val body = JsonObject().apply {
        add("message", obj)
    }
    val client = holder.apiClient
    val result = client.safeApiCall(
        ConfirmReadRequest(client, body, null)
    )

    // A failed call emits its message and code and returns, so no CommentResult follows it.
    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message, code = result.code))
        return
    }
    // A null body gives status false, but the outcome is still emitted as a success.
    val data = result.data as BaseEntity?

    emit(
        SuccessResult(
            CommentResult(
                message = model,
                status = data?.result == "read_confirmed"
            )
        )
    )
}
