/*
 * Handles clicks for the hand-over screen, with the action chosen by the index fixed at
 * construction: indexes 0 to 3 clear one of four time fields in the activity's binding, and any
 * other index, negatives included, opens a time picker on the clicked view.
 */
package app.handover

import android.view.View
import android.widget.EditText
import au.com.dortelio.ui.handover.HandOverActivity
import me.PickerUtils

class HandOverClickListener(
    private val activity: HandOverActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> activity.binding.handoverEdtTimeBottle.setText("")
            1 -> activity.binding.handoverEdtTimeWoke.setText("")
            2 -> activity.binding.handoverEdtTimeBreakfast.setText("")
            3 -> activity.binding.handoverEdtTimeSytalio.setText("")
            4 -> {
                // For index 4 and above, the listener must be attached to an EditText, or this
                // cast throws ClassCastException.
                val editText = view as EditText
                PickerUtils.showTimePicker(activity, editText, false)
            }
            5 -> {
                val editText = view as EditText
                PickerUtils.showTimePicker(activity, editText, false)
            }
            6 -> {
                val editText = view as EditText
                PickerUtils.showTimePicker(activity, editText, false)
            }
            else -> {
                val editText = view as EditText
                PickerUtils.showTimePicker(activity, editText, false)
            }
        }
    }
}
