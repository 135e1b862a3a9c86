package app.notifications

import android.content.Intent
import android.view.View
import au.com.dortelio.ui.pushnoti.PushNotificationActivity

/**
 * The notification screen's buttons: 0 opens the push-notification composer (admins only),
 * 1 asks to mark every notification read, 2 reloads the list from the first page.
 */
class NotificationClickListener(
    private val fragment: NotificationsFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.startActivity(Intent(fragment.baseActivity, PushNotificationActivity::class.java))
            1 -> fragment.onRightButtonClick()
            else -> fragment.loadNotifications(false)
        }
    }
}
