/*
 * Sends an RSVP for an event and reports it to a flow collector as Loading followed by an
 * ErrorResult or a Boolean SuccessResult. The constructor values fill a JSON object that is nested
 * under the parent key of the request body before SendRsvpJsonCall runs through the channel
 * holder's ContextHolder.
 */
package app.sync2

import kotlin.coroutines.Continuation
import app.sync.ContextHolder
import app.sync.SendRsvpJsonCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class SendRsvp(
    private val context: RoomRequests,
    private val userId: String,
    private val pin: String,
    private val accessToken: String,
    private val fullName: String,
    private val name: String,
    private val sessionKey: String,
    private val email: String,
    private val password: Int
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(context: RoomRequests, userId: String, pin: String, accessToken: String, fullName: String, name: String, sessionKey: String, email: String, password: Int, completion: Continuation<*>?) : this(context, userId, pin, accessToken, fullName, name, sessionKey, email, password)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
    emit(Loading())
        val holder = context.channelHolder

        val parent = JsonObject().apply {
        addProperty("Id", pin)
        addProperty("Firstname", fullName)
        addProperty("Surname", name)
        addProperty("Token", accessToken)
        addProperty("Attending", sessionKey)
        addProperty("CentreId", userId)
        addProperty("EventId", email)
        // Only a positive count is sent; zero or a negative value leaves NumbersAttending out of
        // the request entirely.
        if (password > 0) {
            addProperty("NumbersAttending", password)
        }
    }
    val body = JsonObject().apply {
        add("parent", parent)
    }
    val service = holder.value as ContextHolder
    val result = service.execute(SendRsvpJsonCall(service, body))
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return@flow
    }
    // A successful call still maps to false unless the response result equals rsvp, for example
    // when the body is null.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "rsvp"))
    } }
}
