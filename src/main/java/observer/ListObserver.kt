package observer

import app.adapter.MixedItemAdapter
import app.ui.base.ErrorStateObserver
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.branotor.list.BranoTorActivity
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.documents.list.DocumentActivity.Companion.groupDocumentList
import android.view.View

/**
 * Shows a loaded list after the base error/loading handling: a child's developmental summaries
 * (BranoTorActivity: the list, or the empty text when there are none) or the centre's documents
 * (DocumentActivity groups them by folder).
 */
class ListObserver(private val activity: BaseActivity<*>) : ErrorStateObserver(activity) {
    override fun onGenericError(data: Any?) {
        super.onGenericError(data)
        val list = data as? List<*> ?: return
        when (activity) {
            is BranoTorActivity -> {
                activity.binding.recyclerView.adapter = MixedItemAdapter(activity, list)
                activity.binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            is DocumentActivity -> {
                // Kept whole for the search, which groups the documents whose title holds its text; the
                // search is cleared before the new list is shown, so the box and the list agree.
                val documents = list.filterIsInstance<SettingModel>()
                activity.documentList = documents
                activity.binding.documentSearchView.clearSearch()
                activity.groupDocumentList(documents.toMutableList())
            }
        }
    }
}
