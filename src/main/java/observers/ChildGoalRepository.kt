package observers

import androidx.lifecycle.Observer
import api.ErrorResult
import api.SuccessResult
import app.adapter.MixedItemAdapter
import app.ui.clicks.GetMedicationsResult
import au.com.dortelio.ui.medicationlist.MedicationListActivity

/**
 * Shows each loaded page of medications: a first page replaces the list, a further page is added
 * to it and moves the page on, and the list's scroll listener may ask for the next unless the page
 * came short; an error is shown as a toast.
 */
class ChildGoalRepository(private val activity: MedicationListActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is SuccessResult<*> -> {
                activity.binding.swipeRefresh.isRefreshing = false
                val page = value.data as? GetMedicationsResult ?: return
                if (!page.loadMore) activity.items.clear()
                page.medications?.filterNotNull()?.let { activity.items.addAll(it) }
                activity.page++
                activity.scrollListener.onPageLoaded(page.medications?.size ?: 0, 20)
                val adapter = activity.adapter
                if (adapter == null) {
                    activity.adapter = MixedItemAdapter(8, activity, activity.items)
                    activity.binding.recyclerView.adapter = activity.adapter
                } else {
                    adapter.setItems(activity.items)
                    adapter.notifyDataSetChanged()
                }
            }
            is ErrorResult<*> -> {
                activity.binding.swipeRefresh.isRefreshing = false
                activity.scrollListener.loading = false
                activity.showMessage(value.message ?: "")
            }
        }
    }
}
