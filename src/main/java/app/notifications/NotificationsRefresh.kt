package app.notifications

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.notifications.NotificationsViewModel

/**
 * Each page of notifications goes to mutableNotifications through handleResult.
 * A collector for Flow.onEach: completion is the caller's unused continuation slot.
 */
class NotificationsRefresh(
    private val model: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(model, model.mutableNotifications, result as ApiResult<*>?)
    }
}
