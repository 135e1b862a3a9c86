package app.notifications

import android.view.View
import app.adapter.MixedItemAdapter
import app.ui.base.ErrorStateObserver
import au.com.dortelio.domain.model.NotificationModel

/**
 * The notification list's observer; kind picks the stream: 0 a page of notifications (a refresh
 * replaces the list, a load-more appends), 1 a notification marked read (the row at the given
 * position, or every row for a negative one), 2 the result of another action, which reloads.
 */
class NotificationObserver(
    private val fragment: NotificationsFragment,
    private val kind: Int,
) : ErrorStateObserver(fragment.baseActivity) {

    override fun onGenericError(data: Any?) {
        super.onGenericError(data)
        fragment.binding.swipeRefresh.isRefreshing = false
        when (kind) {
            0 -> {
                val items = (data as? NotificationsResponse)?.items ?: (data as? List<*>)?.filterIsInstance<NotificationModel>()
                    ?: return
                if (fragment.notificationsViewModel.lastPage == 0) fragment.notifications.clear()
                fragment.notifications.addAll(items)
                showList()
            }
            1 -> {
                val position = data as? Int ?: return
                if (position < 0) {
                    fragment.notifications.forEach { it.isRead = true }
                    showList()
                } else if (position < fragment.notifications.size) {
                    fragment.notifications[position].isRead = true
                    fragment.binding.recyclerView.adapter?.notifyItemChanged(position)
                }
            }
            else -> fragment.loadNotifications(false)
        }
    }

    private fun showList() {
        val adapter = fragment.binding.recyclerView.adapter as? MixedItemAdapter
        if (adapter == null) {
            fragment.adapter = MixedItemAdapter(fragment, fragment.notifications)
            fragment.binding.recyclerView.adapter = fragment.adapter
        } else {
            adapter.updateItems(fragment.notifications)
        }
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.collectNotifications()
    }
}
