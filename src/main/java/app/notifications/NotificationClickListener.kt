package app.notifications

import android.content.Intent
import android.view.View
import app.ui.clicks2.NotificationFragment
import au.com.dortelio.ui.pushnoti.PushNotificationActivity

/**
 * The notification screen's buttons: 0 opens the push-notification composer (admins only),
 * 1 asks to mark every notification read, 2 reloads the list from the first page, 3 (the filter
 * button, staff only) opens the staff notifications (likes and comments on posts) in the container.
 */
class NotificationClickListener(
    private val fragment: NotificationsFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> fragment.startActivity(Intent(fragment.baseActivity, PushNotificationActivity::class.java))
            1 -> fragment.onRightButtonClick()
            3 -> fragment.baseActivity.replaceFragment(NotificationFragment(), true)
            else -> fragment.loadNotifications(false)
        }
    }
}
