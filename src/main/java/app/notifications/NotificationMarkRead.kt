/*
 * Sends one notification update when invoked in a coroutine. It emits a busy state on
 * mutableUnread, then builds the request from the session JSON plus Id, UserId and Token. It wraps
 * this with the centre id and runs UpdateNotificationCall on the session's remote source, then
 * emits result states.
 */
package app.notifications

import api.SuccessResult
import app.data.RemoteDataSource
import app.data.UpdateNotificationCall
import json.JsonBuilder
import util.buildJson
import au.com.dortelio.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import model.OptionalFieldsModel

class NotificationMarkRead(
    private val model: NotificationsViewModel,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val id: String,
    private val success: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableUnread.emit(OptionalFieldsModel(true))
        val session = model.session
        val data   = session.buildJson()
        data.addProperty("Id", id)
        data.addProperty("UserId", userId)
        data.addProperty("Token", token)
        val json   = JsonBuilder.wrap(data, "CentreId", centreId, "notification", data)
        // If session.value is not a RemoteDataSource, this cast throws before any call is made.
        val remote = session.value as RemoteDataSource
        val result = remote.execute(UpdateNotificationCall(remote, json, null))
        if (result is SuccessResult) {
            // Control falls through after this, so the message state on the next line is emitted
            // whether or not the call succeeded.
            model.mutableUnread.emit(OptionalFieldsModel(false, false, null, null, success, 15))
        }
        model.mutableUnread.emit(OptionalFieldsModel(false, false, null, result.message, null, 23))
    }
}
