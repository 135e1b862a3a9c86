package listeners

import android.view.MenuItem
import au.com.dortelio.ui.medicationlist.MedicationListActivity

/**
 * A filter menu's item click (kind 1: the medication list filter): the list takes the item's title
 * as its filter and loads again from the first page.
 */
class MenuItemClickHandler(private val kind: Int, private val target: Any) :
    android.widget.PopupMenu.OnMenuItemClickListener,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = target as MedicationListActivity
        activity.filter = item.title.toString()
        activity.loadMedications(false)
        return true
    }
}
