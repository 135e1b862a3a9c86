package app.ui.actions

import api.ApiResult
import app.receiver.TaggedHolder
import app.sync.ContextHolder
import com.google.gson.JsonObject

/** Asks the service to send a password reset to the email (POST users/forgotpassword). */
suspend fun TaggedHolder.forgotPassword(email: String): ApiResult<*> {
    val user = JsonObject()
    user.addProperty("Email", email)
    val body = JsonObject()
    body.add("user", user)
    val holder = value as ContextHolder
    return holder.execute { holder.binding.forgotPassword(body) }
}
