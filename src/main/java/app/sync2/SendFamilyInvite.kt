/*
 * Sends a family invite request and reports the outcome to a flow collector as Loading followed by
 * either an ErrorResult or a SuccessResult holding a Boolean. The request body is built from the
 * constructor values as a JSON object, passed to JsonBuilder.wrap with the access value, and
 * executed through the ContextHolder taken from the channel holder.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import app.sync.ContextHolder
import app.sync.SendFamilyInviteCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

class SendFamilyInvite(
    private val context: ChildRequests,
    private val userId: String,
    private val pin: String,
    private val accessToken: String,
    private val fullName: String,
    private val name: String,
    private val sessionKey: String,
    private val email: String,
    private val access: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(context: ChildRequests, userId: String, pin: String, accessToken: String, fullName: String, name: String, sessionKey: String, email: String, access: String, completion: Continuation<*>?) : this(context, userId, pin, accessToken, fullName, name, sessionKey, email, access)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
    emit(Loading())
        val holder = context.channelHolder

        val family = JsonObject().apply {
        addProperty("Token", accessToken)
        addProperty("Id", pin)
        addProperty("CentreId", userId)
        addProperty("Firstname", fullName)
        addProperty("Surname", name)
        addProperty("Email", sessionKey)
        addProperty("Relationship", email)
    }
        val body = JsonBuilder.wrap(family, "Access", access, "family", family)
    // The cast throws ClassCastException if the holder's value is not a ContextHolder, so the flow
    // ends with an exception instead of an ErrorResult.
    val service = holder.value as ContextHolder
    val result = service.execute(SendFamilyInviteCall(service, body))
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return@flow
    }
    // True only when the response result is exactly invite_sent; a null body or any other result
    // gives false.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "invite_sent"))
    } }
}
