package app.main

import app.notifications.NotificationsResponse
import au.com.dortelio.ui.main.MainActivity

class MainActivityListCollector(private val activity: MainActivity, private val response: NotificationsResponse?) {

    /**
     * Emits null rather than an empty list when there is no response.
     */
    suspend fun invoke() {
        activity.activityContainerFlow.emit(response?.items)
    }
}
