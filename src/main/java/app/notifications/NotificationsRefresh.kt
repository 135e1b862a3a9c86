package app.notifications

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.notifications.NotificationsViewModel

/**
 * Sends the result to mutableNotifications through the shared handleResult.
 */
internal suspend fun NotificationsRefresh(model: NotificationsViewModel, res: ApiResult<*>) {
    handleResult(model, model.mutableNotifications, res)
}
