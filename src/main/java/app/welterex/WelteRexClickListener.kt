/*
 * Handles clicks on the re-enrolment form, with kind picking the action. Kinds 0 to 2 forward a
 * checkbox to the activity, and kind 3 clears the last-day field. Kinds 4 and 5 open a date picker
 * on the clicked field, and any other kind submits. Submitting checks the child, the date of birth
 * and a visible last day, then builds a care description and one session string per weekday.
 * Twelve ordered values, together with the session credentials, go to a
 * SubmitEnrolmentContinuation. That flow runs on the IO dispatcher in the view model's scope and
 * passes each emission to WelteRexSessionsCollector.
 */
package app.welterex

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import au.com.dortelio.R
import databinding.ReEnrolmentBinding as WelteRexBinding
import app.sync2.SubmitEnrolmentContinuation
import app.ui.listing.SessionPrefs
import me.AppUtils
import me.SessionHolder
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import widget.CustomSpinnerAdapter
import kotlinx.coroutines.Dispatchers
import java.util.Date
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Routes the activity's many click targets. */
class WelteRexClickListener(
  private val activity: WelteRexActivity,
  private val kind: Int,
) : View.OnClickListener {

  /**
   * The binding is cast on every access, so this throws if the activity's binding is of another
   * type.
   */
  private val binding: WelteRexBinding
    get() = activity.binding as WelteRexBinding

  override fun onClick(view: View) = when (kind) {
    in 0..2 -> activity.onOptionChecked(view as CheckBox)
    3 -> {
      // An emptied last-day field also keeps lastDayReturn at "-" on a later submit.
      binding.welteRexEdtLastDay.setText("")
      binding.welteRexBtnClearLastDay.setVisibility(View.GONE)
    }
    4 -> setupDate(view)
    5 -> setupLastDay(view)
    else -> submit(view)
  }

  private fun setupDate(view: View) {
    AppUtils.showDatePicker(activity, view as EditText, null, null, true, false, false, null)
  }

  private fun setupLastDay(view: View) {
    // This matches setupDate except that the fourth argument is the current time instead of null.
    AppUtils.showDatePicker(
      activity, view as EditText, null, Date(), true, false, false, null
    )
  }

  private fun submit(view: View) {
    // Position 0 counts as no child chosen, so any position below 1 shows a dialog and sends
    // nothing.
    if (binding.welteRexSpnChild.selectedItemPosition < 1) {
      AppUtils.showOkDialog(activity, activity.getString(R.string.please_select_a_child))
    } else if (AppUtils.validateText(binding.welteRexEdtDob, true)) {
      // The last day is checked only while its field is visible, and a failed check ends the
      // submit silently here.
      if (binding.welteRexEdtLastDay.visibility == View.VISIBLE &&
        !AppUtils.validateText(binding.welteRexEdtLastDay, true)
      ) {
        return
      }
      val careRequired: String
      val reason: String
      var lastDayReturn = "-"
      // Checkbox order sets priority: if several are checked, Require Care wins, then No Care,
      // then Returning.
      if (binding.welteRexCbRequireCare.isChecked) {
        careRequired = "Require Care"
        // The reason comes from the care spinner only while that spinner is visible; otherwise it
        // is empty.
        reason = if (binding.welteRexSpnCare.visibility == View.VISIBLE) {
          binding.welteRexSpnCare.selectedItem.toString()
        } else ""
      } else if (binding.welteRexCbNoCare.isChecked) {
        // For example, an empty reason field yields "DO NOT Require Care. Reason if any: -".
        careRequired = "DO NOT Require Care. Reason if any: %s".format(
          if (binding.welteRexEdtReason.text.isNullOrEmpty()) "-"
          else binding.welteRexEdtReason.text
        )
        reason = ""
      } else if (binding.welteRexCbReturning.isChecked) {
        careRequired = "Returning January until Kindergarten Starts"
        reason = ""
      } else {
        // When no option is checked, careRequired stays empty, which later stops the submit with a
        // toast.
        careRequired = ""
        reason = ""
      }

      var mon = ""
      var tue = ""
      var wed = ""
      var thu = ""
      var fri = ""
      // Each child of the session layout is one session row, and its tag is the title. Its index i
      // and title are folded into the string of every checked day by feeding that string's current
      // value back to wrapWithPipes.
      for (i in 0 until binding.welteRexLlSession.childCount) {
        val dayLayout = binding.welteRexLlSession.getChildAt(i) as ViewGroup
        var title = dayLayout.tag as String
        if (title.isEmpty()) title = "Full Session"
        // Every row must contain all five day checkboxes, because the !! assertion throws
        // otherwise.
        if (dayLayout.findViewById<CheckBox>(R.id.re_enrolment_cb_mon)!!.isChecked) {
          mon = activity.viewModel.wrapWithPipes(mon, i, title)
        }
        if (dayLayout.findViewById<CheckBox>(R.id.re_enrolment_cb_tue)!!.isChecked) {
          tue = activity.viewModel.wrapWithPipes(tue, i, title)
        }
        if (dayLayout.findViewById<CheckBox>(R.id.re_enrolment_cb_wed)!!.isChecked) {
          wed = activity.viewModel.wrapWithPipes(wed, i, title)
        }
        if (dayLayout.findViewById<CheckBox>(R.id.re_enrolment_cb_thu)!!.isChecked) {
          thu = activity.viewModel.wrapWithPipes(thu, i, title)
        }
        if (dayLayout.findViewById<CheckBox>(R.id.re_enrolment_cb_fri)!!.isChecked) {
          fri = activity.viewModel.wrapWithPipes(fri, i, title)
        }
      }

      if (careRequired.isEmpty()) {
        activity.showToast(R.string.re_enrolment_mandatory)
      } else {
        if (!binding.welteRexEdtLastDay.text.isNullOrEmpty())
          lastDayReturn = binding.welteRexEdtLastDay.text.toString()

        // The selected position indexes the CustomSpinnerAdapter directly, and the item found
        // there must be a UserModel.
        val selection = (binding.welteRexSpnChild.adapter as CustomSpinnerAdapter).getItem(
          binding.welteRexSpnChild.selectedItemPosition
        ) as UserModel
        val viewModel = activity.viewModel
        // The order matters to the receiver: first name, last name, date of birth, start date,
        // reason, care text, Monday to Friday strings, then last day.
        val params = arrayOf(
          selection.firstName,
          selection.lastName,
          binding.welteRexEdtDob.text.toString(),
          binding.welteRexEdtStartDate.text.toString(),
          reason,
          careRequired,
          mon,
          tue,
          wed,
          thu,
          fri,
          lastDayReturn
        )
        // The session values are read at submit time and passed to SubmitEnrolmentContinuation as
        // centre id, user id, token, roleId and parent name, followed by params and the
        // repository.
        val prefs = SessionHolder.prefs
        val token = SessionPrefs.getToken()
        val centreId = SessionPrefs.getCentreId()
        val roleId = SessionPrefs.getCentreName()
        val userId = SessionPrefs.getUserId()
        val parentName = prefs.getFullName()
        val repository = viewModel.repository
        // Sends the form in the view model's scope and hands each result to the view model.
        flow(
          SubmitEnrolmentContinuation(centreId, userId, token, roleId, parentName, params, repository)
        )
          .flowOn(Dispatchers.IO)
          .onEach { WelteRexSessionsCollector(viewModel)(it) }
          .launchIn(viewModel.viewModelScope)
      }
    }
  }
}
