package app.sync2

import app.sync.ContextHolder
import app.sync.SendFamilyInviteCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import util.addPropertyAndWrap
import json.newJsonObject
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<Boolean>>.sendFamilyInvite(
    context: FamilyRepository,
    userId: String,
    pin: String,
    accessToken: String,
    fullName: String,
    name: String,
    sessionKey: String,
    email: String,
    access: String
) {
    emit(Loading())
    val holder = context.holder
    val family = newJsonObject(holder).apply {
        addProperty("Token", accessToken)
        addProperty("Id", pin)
        addProperty("CentreId", userId)
        addProperty("Firstname", fullName)
        addProperty("Surname", name)
        addProperty("Email", sessionKey)
        addProperty("Relationship", email)
    }
    // The "Access" value goes into the wrapped body alongside the family object under "family".
    val body = addPropertyAndWrap(family, "Access", access, "family", family)
    val service = holder.value as ContextHolder
    val result = service.execute(SendFamilyInviteCall(service, body))
    val successResult = result as? SuccessResult<*>
    // Any non-success result is passed on as an error with its message, and no boolean is emitted.
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return
    }
    // Null data or any other result string gives false, so only "invite_sent" counts as success.
    val data = successResult.data as BaseEntity?
    emit(SuccessResult(data?.result == "invite_sent"))
}
