package app.ui.listing

import androidx.lifecycle.Observer
import model.OptionalFieldsModel
import o8.ReportListingBinding

/**
 * Observes one of the listing view model's streams for [fragment]: 0 the menu entries (a list, or a
 * model whose data is the list, fills the listing), 1 the screen state and 2 the listing state (loading, then a message on error).
 */
class ListingObserver(private val fragment: TaskListingFragment, private val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (value) {
            is List<*> -> {
                val binding = fragment.binding as ReportListingBinding? ?: return
                binding.rvListing.adapter = ReportListingAdapter(fragment.baseActivity, fragment, value)
            }

            is OptionalFieldsModel -> {
                val data = value.data
                if (data is List<*>) {
                    onChanged(data)
                }
                // The first flag marks loading (see BaseViewModel.handleResult).
                if (value.isSuccess) fragment.showLoading() else fragment.hideLoading()
                val message = value.message
                if (index != 0 && !message.isNullOrEmpty()) fragment.showMessage(message)
            }
        }
    }
}
