/*
 * Handles clicks for several views on the child document upload screen, choosing an action from
 * the clickType fixed at construction. 0 opens a date picker on the clicked field, 1 clears the
 * time field, 2 opens the camera with the activity's media list, and any other value clears the
 * media.
 */
package app.childdocument2

import android.view.View
import android.widget.EditText
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity
import databinding.UploadChildDocumentBinding
import me.AppHelpers
import me.AppUtils
import java.util.Date

class UploadChildDocumentClickListener(val activity: UploadChildDocumentActivity, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            // The clicked view must be an EditText, or the cast throws a ClassCastException.
            0 -> AppUtils.showDatePicker(activity, view as EditText, Date(), null, true, false, false, null)
            1 -> (activity.binding as UploadChildDocumentBinding).uploadChildDocumentTvTime.text?.clear()
            2 -> AppHelpers.navigator.openCameraDefault(activity, activity.mediaPickerLauncher, activity.medias, false, true, true)
            else -> {
                activity.medias.clear()
                activity.updateMediaPreview()
            }
        }
    }
}
