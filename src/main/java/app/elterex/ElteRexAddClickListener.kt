/*
 * Handles clicks for views on the ElteRex add screen, choosing an action from the clickType given
 * at construction. 0 opens a date picker on the clicked EditText, and 1 opens the media editor
 * with the activity's mediaFolder. Any other value opens TagStaffActivity.
 */
package app.elterex

import android.content.Intent
import android.view.View
import android.widget.EditText
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity
import au.com.dortelio.ui.tagstaff.TagStaffActivity
import me.AppHelpers
import me.AppUtils
import java.io.Serializable
import java.util.Date

class ElteRexAddClickListener(val activity: ElteRexAddActivity, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> AppUtils.showDatePicker(activity, view as EditText, Date(), null, true, false, false, null)
            1 -> {
                AppHelpers.navigator.startEditMedia(activity, activity.mediaPickerLauncher, true, activity.mediaFolder)
            }
            else -> {
                // Any clickType other than 0 or 1 reaches this branch.
                val intent = Intent(activity, TagStaffActivity::class.java)
                // The current tagged staff travel with the intent (none before the first pick), and
                // the result returns through tagStaffLauncher.
                intent.putExtra("intent_tag_people", (activity.staffList ?: ArrayList<Any>()) as Serializable)
                // The picked staff come back through the activity's staffPickerLauncher callback,
                // not as a return value here.
                activity.staffPickerLauncher.launch(intent)
            }
        }
    }
}
