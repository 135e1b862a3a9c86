/*
 * Treats the data passed to onGenericError according to the mode given at construction. Mode 0
 * fills the child spinner, and mode 1 builds the intro text and one row of weekday checkboxes per
 * session time. Both of these modes raise the activity's unusedCount, so loading stays visible
 * until both have reported. Any other mode reads the data as the submit result. On success it
 * shows a yes/no dialog wired to WelteRexDialogListener types 0 and 1; otherwise it shows an error
 * toast.
 */
package app.welterex

import widget.CustomSpinnerAdapter
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import app.ui.base.ErrorStateObserver
import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomTextView
import databinding.ReEnrolmentBinding
import me.AppUtils
import views.ViewLookup
import java.util.ArrayList
import java.util.Calendar

class WelteRexObserver(val activity: WelteRexActivity, val mode: Int) : ErrorStateObserver(activity) {

    override fun onGenericError(data: Any?) {
        when (mode) {
            // Children for the spinner
            0 -> {
                val value1 = data as List<UserModel>?
                val families = ArrayList<UserModel>()
                // The placeholder stays at position 0, so a real child is never preselected, and
                // the dialog listener's setSelection(0) returns to it.
                families.add(UserModel().apply { username = activity.getString(StringRes.child_name) })
                // If the data is null or empty, the spinner shows only the placeholder.
                if (!value1.isNullOrEmpty())
                    families.addAll(value1 as ArrayList<UserModel>)

                val binding = activity.binding as ReEnrolmentBinding
                val adt = CustomSpinnerAdapter(LayoutRes.item_spn_reflection, activity, families)
                binding.welteRexSpnChildName.adapter = adt
                activity.apply {
                    // Pre-increment means hideLoading runs only once the counter passes 1. For
                    // example, from 0 the first load gives 1 and keeps loading shown, and the
                    // second gives 2 and hides it.
                    if (++unusedCount > 1)
                        hideLoading()
                }
            }
            // Re-enrolment details and session times
            1 -> {
                // Null data skips building the rows, but the counter below is still raised.
                data?.let { value ->
                    val value1 = value as InfoModel
                    val calendar = Calendar.getInstance()
                    // The fallback intro refers to the year after the current one.
                    calendar.add(Calendar.YEAR, 1)

                    val date = calendar[Calendar.YEAR].toString()
                    val binding = activity.binding as ReEnrolmentBinding
                    var text = value1.welteRexDetails
                    if (text.isEmpty())
                        // The same year string fills both format arguments.
                        text = activity.getString(StringRes.re_enrolment_intro).format(date, date)
                    binding.welteRexLbIntro.text = text
                    // This changes the model's own list: an empty list gets one "" entry, so a
                    // single unlabeled row is still shown.
                    val list = value1.sessionTimes.apply {
                        if (isEmpty()) add("")
                    }

                    // Runs after the text is set, because it turns the web URLs in the current
                    // text into links.
                    Linkify.addLinks(binding.welteRexLbIntro, Linkify.WEB_URLS)
                    // Clears old rows so that a repeated delivery does not duplicate them.
                    binding.welteRexLlSession.removeAllViews()
                    val mLayoutInflater = LayoutInflater.from(activity)
                    list.forEach { session ->
                        val mChild = mLayoutInflater.inflate(LayoutRes.layout_re_enrolment_session, null, false)

                        // Looks up a required child view, failing with the missing id's resource name
                        fun <T : View> requireChild(id: Int): T =
                            ViewLookup.findChildView(id, mChild) as T?
                                ?: throw NullPointerException("Missing required view with ID: " + mChild.resources.getResourceName(id))

                        // Each lookup throws a NullPointerException naming the missing view's
                        // resource.
                        val fri = requireChild<CustomCheckbox>(IdRes.re_enrolment_cb_fri)
                        val mon = requireChild<CustomCheckbox>(IdRes.re_enrolment_cb_mon)
                        val thu = requireChild<CustomCheckbox>(IdRes.re_enrolment_cb_thu)
                        val tue = requireChild<CustomCheckbox>(IdRes.re_enrolment_cb_tue)
                        val wed = requireChild<CustomCheckbox>(IdRes.re_enrolment_cb_wed)
                        val lbSession = requireChild<CustomTextView>(IdRes.re_enrolment_lb_session)
                        val root = mChild as ConstraintLayout
                        var mSession = ""
                        // An empty session gives the label "Session", while "9am" gives "Session:
                        // 9am".
                        if (session != "") mSession = ": $session"
                        lbSession.text = "Session$mSession"
                        // Listener indices run from 0 for Monday to 4 for Friday, whatever order
                        // the views were looked up in.
                        mon.setOnCheckedChangeListener(WelteRexCheckListener(activity, 0))
                        tue.setOnCheckedChangeListener(WelteRexCheckListener(activity, 1))
                        wed.setOnCheckedChangeListener(WelteRexCheckListener(activity, 2))
                        thu.setOnCheckedChangeListener(WelteRexCheckListener(activity, 3))
                        fri.setOnCheckedChangeListener(WelteRexCheckListener(activity, 4))
                        // The tag holds the raw session string, which is "" for the placeholder
                        // row.
                        root.tag = session
                        binding.welteRexLlSession.addView(root)
                    }
                }

                activity.apply {
                    if (++unusedCount > 1)
                        hideLoading()
                }
            }
            // Result of submitting the re-enrolment
            else -> {
                // Null or false leads to the error toast.
                val data1 = data as Boolean?
                super.onGenericError(data1)
                if (data1 == true) {
                    // The title is the re_enrol_for string followed by the current year plus one.
                    val title = "%s %s".format(activity.getString(StringRes.re_enrol_for), Calendar.getInstance().apply { add(Calendar.YEAR, 1) }[Calendar.YEAR].toString())
                    // Yes resets the form through type 0. No shows the success toast and finishes
                    // through type 1.
                    AppUtils.showDialog(activity, title, activity.getString(StringRes.add_re_enrolment_for_another_child), activity.getString(StringRes.yes),
                            activity.getString(StringRes.no), WelteRexDialogListener(activity, 0), WelteRexDialogListener(activity, 1), false)
                } else {
                    activity.showToast(StringRes.msg_add_re_enrolment_error)
                }
            }
        }
    }
}
