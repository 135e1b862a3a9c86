/*
 * When invoked with a coroutine scope, emits the items of the captured notifications response into
 * the activity's activityContainerFlow.
 */
package app.main

import app.notifications.NotificationsResponse
import au.com.dortelio.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainActivityListCollector(private val activity: MainActivity, private val response: NotificationsResponse?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null response emits null rather than skipping the emission.
        activity.activityContainerFlow.emit(response?.items)
    }
}
