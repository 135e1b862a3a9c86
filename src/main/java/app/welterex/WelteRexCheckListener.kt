package app.welterex

import android.widget.CompoundButton
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.view.CustomCheckbox

/** Forwards checkbox changes on the re-enrolment screen to the activity. */
class WelteRexCheckListener(
  private val activity: WelteRexActivity,
  private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

  /**
   * Every change goes to limitWeekdaySelection. The button must be a CustomCheckbox or the cast
   * throws.
   */
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
    activity.limitWeekdaySelection(buttonView as CustomCheckbox)
}
