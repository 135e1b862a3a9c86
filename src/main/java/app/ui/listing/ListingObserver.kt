package app.ui.listing

import androidx.lifecycle.Observer
import app.injection.StringRes
import au.com.dortelio.entity.UnreadMessageEntity
import model.OptionalFieldsModel
import o8.ReportListingBinding

/**
 * Observes one of the listing view model's streams for [fragment]: 0 the menu entries (a list, or a
 * model whose data is the list, fills the listing), 1 the screen state and 2 the listing state (loading, then a message on error,
 * or the message board's unread count, which the "Staff message board" row shows as its badge).
 */
class ListingObserver(private val fragment: TaskListingFragment, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is List<*> -> {
                val binding = fragment.binding as ReportListingBinding? ?: return
                binding.rvListing.adapter = ReportListingAdapter(fragment.baseActivity, fragment, value)
                showUnread(fragment.listingViewModel.listingStateFlow.value)
            }

            is OptionalFieldsModel -> {
                val data = value.data
                if (data is List<*>) {
                    onChanged(data)
                }
                if (data is UnreadMessageEntity) showUnread(value)
                // The first flag marks loading (see BaseViewModel.handleResult).
                if (value.isSuccess) fragment.showLoading() else fragment.hideLoading()
                val message = value.message
                if (index != 0 && !message.isNullOrEmpty()) fragment.showMessage(message)
            }
        }
    }

    /** Puts the unread count of a listing state (whichever of it and the menu entries comes first) on the message board's row. */
    private fun showUnread(state: Any?) {
        val count = ((state as? OptionalFieldsModel)?.data as? UnreadMessageEntity)?.count ?: return
        val adapter = (fragment.binding as ReportListingBinding?)?.rvListing?.adapter as? ReportListingAdapter ?: return
        adapter.items.forEachIndexed { position, item ->
            if (item is ListingMenuItem && item.title == StringRes.staff_message_board && item.unreadCount != count) {
                item.unreadCount = count
                adapter.notifyItemChanged(position)
            }
        }
    }
}
