package app.notifications

import api.SuccessResult
import app.data.RemoteDataSource
import app.data.UpdateNotificationCall
import app.utils.JsonBuilder
import app.utils.JsonUtils
import au.com.dortelio.ui.notifications.NotificationsViewModel
import model.OptionalFieldsModel

/**
 * Emits isSuccess first, then success as data only on SuccessResult, then the result message.
 */
internal suspend fun NotificationMarkRead(model: NotificationsViewModel, centreId: String, userId: String, token: String, id: String, success: Int) {
    model.mutableUnread.emit(OptionalFieldsModel(isSuccess = true))
    val session = model.session
    val data   = JsonUtils.createJson(session)
    data.addProperty("Id", id)
    data.addProperty("UserId", userId)
    data.addProperty("Token", token)
    val json   = JsonBuilder.wrap(data, "CentreId", centreId, "notification", data)
    val remote = session.remote as RemoteDataSource
    val result = remote.safeApiCall(UpdateNotificationCall(remote, json, null))
    if (result is SuccessResult) {
        model.mutableUnread.emit(OptionalFieldsModel(data = success))
    }
    // Runs after both success and failure, so a message is always emitted last.
    model.mutableUnread.emit(OptionalFieldsModel(message = result.message))
}
