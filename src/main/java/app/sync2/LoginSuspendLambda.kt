package app.sync2

import au.com.dortelio.entity.BaseEntity
import helper.JsonBuilder
import json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import login.LoginResult
import app.sync.ContextHolder
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

private suspend fun FlowCollector<ApiResult<*>>.login(
    t: AccountRepository,
    centreId: String,
    pin: String,
    token: String,
    userType: String,
    username: String,
    password: String,
    isEmailLogin: Boolean
) {
    emit(Loading())

    val dataSource = t.dataSource
    val jsonObject = JsonUtils.newTaggedRequest(dataSource)

    jsonObject.addProperty("Id", pin)
    jsonObject.addProperty("Token", token)
    if (isEmailLogin) jsonObject.addProperty("Email", username)
    jsonObject.addProperty("CentreId", centreId)
    // Email login sends the secret under "Password" and adds "Email". Otherwise the same value
    // goes under "Pin". "Id" always carries pin.
    jsonObject.addProperty(if (isEmailLogin) "Password" else "Pin", password)
    val body = JsonBuilder.putAndWrap(jsonObject, "UserType", userType, "user", jsonObject)

    val remote = dataSource.remote as ContextHolder
    val result = remote.safeRun { remote.login(body) }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return
    }

    // A null entity or a failed login still produces SuccessResult. Callers must inspect the
    // LoginResult to tell the outcome.
    val baseEntity = result.data as BaseEntity?
    val loginSuccess = LoginResult(baseEntity?.result, isEmailLogin)
    emit(SuccessResult(loginSuccess))
}
