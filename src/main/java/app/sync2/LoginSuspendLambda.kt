/*
 * Logs a user in as a flow. It emits Loading, builds a JSON body from the PIN, token, centre and
 * credentials, and sends it through the channel holder's remote call. It then ends with either an
 * ErrorResult carrying the call's message or a SuccessResult wrapping a LoginResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import login.LoginResult
import app.sync.call
import app.sync.remote

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class LoginSuspendLambda(
    private val t: EventRequests,
    private val centreId: String,
    private val pin: String,
    private val token: String,
    private val userType: String,
    private val username: String,
    private val password: String,
    private val isEmailLogin: Boolean
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Takes a Continuation and ignores it, building the same lambda as the primary constructor.
     */
    constructor(t: EventRequests, centreId: String, pin: String, token: String, userType: String, username: String, password: String, isEmailLogin: Boolean, completion: Continuation<*>?) : this(t, centreId, pin, token, userType, username, password, isEmailLogin)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())

        val jsonObject = JsonObject()

    jsonObject.addProperty("Id", pin)
    jsonObject.addProperty("Token", token)
    // Email is added only for email logins, so a PIN login never sends the username.
    if (isEmailLogin) jsonObject.addProperty("Email", username)
    jsonObject.addProperty("CentreId", centreId)
    // The password goes under Password for email login and under Pin otherwise, so each request
    // carries exactly one of the two.
    jsonObject.addProperty(if (isEmailLogin) "Password" else "Pin", password)
        val body = JsonBuilder.wrap(jsonObject, "UserType", userType, "user", jsonObject)

        val result = t.channelHolder.remote.call { forgotPassword(body) }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return@flow
    }

    val baseEntity = result.data as BaseEntity?
    val loginSuccess = LoginResult(baseEntity?.result, isEmailLogin)
    emit(SuccessResult(loginSuccess))
    } }
}
