/*
 * Shows a week's roster as a list and reacts to row taps. Taps do nothing when the stored user
 * type is empty or parent; a vacant shift starts a bid; any other shift opens a dialog about that
 * staff member. initViews reads the RosterModel from the fragment arguments, and onItemClick later
 * uses it to block a second bid on the same shift. Both the dialog and the bid path cast
 * baseActivity to RosterActivity and read its selected date, class items and acknowledgement list,
 * so the fragment must be hosted by that activity.
 */
package app.roster

import android.app.AlertDialog
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import au.com.dortelio.R
import app.norrotia.DialogClickHandler
import app.databinding.FragmentRosterBinding
import databinding.ToolbarBinding
import app.datetimepicker.DateFormatUtils
import app.ui.base.BaseFragment
import app.ui.clicks2.MultiClickListener
import listeners.ItemClickListener
import me.AppUtils
import me.SessionHolder
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.roster.RosterActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the ItemClickListener whose onItemClick handles taps on roster rows.
 */
class RosterFragment : BaseFragment<FragmentRosterBinding>(), ItemClickListener {

    /**
     * Null until initViews runs. It stays null if the arguments hold no RosterModel, and
     * onItemClick then reports every vacant shift as past.
     */
    var rosterModel: RosterModel? = null

    /**
     * Looks up each required child by ID and throws NullPointerException naming the missing
     * resource, so a layout change that drops one of these views fails when the view is created.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRosterBinding {
        val view = inflater.inflate(R.layout.fragment_roster, container, false)
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.layout_toolbar))
        // The returned toolbar binding is not kept; only the lookup above enforces that the
        // toolbar exists.
        ToolbarBinding.bind(toolbar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        val tvEmpty = ViewBindings.findChildViewById<CustomTextView>(view, R.id.tv_empty)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_empty))
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
        return FragmentRosterBinding(view as ConstraintLayout, recyclerView, tvEmpty)
    }

    override fun initViews() {
        // as? yields null when the key is absent or holds a different Parcelable type, instead of
        // throwing.
        rosterModel = arguments?.getParcelable<Parcelable>("BUNDLE_ROSTER") as? RosterModel
        val activity = baseActivity
        val dividerColor = R.color.upload_edt_hint
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        val recyclerView: RecyclerView? = binding.recyclerView
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = manager
            // Divider between roster rows
            if (dividerColor > 0) {
                // The divider follows the manager's orientation, so rows and dividers always run
                // the same way.
                val decoration = MaterialDividerItemDecoration(activity, null, manager.orientation)
                decoration.setDividerColor(ContextCompat.getColor(activity, dividerColor))
                // No divider is drawn under the final row.
                decoration.setLastItemDecorated(false)
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Fills a dialog for one roster entry with the person's name, qualifications, photo,
     * medication tags and shift list for the week, plus the total rostered time. It also shows an
     * acknowledge button, but only when the entry belongs to the logged-in user. It expects the
     * row views to exist in dialog_roster_medication and throws NullPointerException otherwise.
     */
    fun showMedicationDialog(ros: HomePopupModel) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = baseActivity as RosterActivity
        val builder = AlertDialog.Builder(activity)

        val view: View = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_roster_medication, null, false)
        val btnCancel = ViewBindings.findChildViewById<CustomImageButton>(view, R.id.dialog_roster_btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_btn_cancel))
        val btnAcknowledge = ViewBindings.findChildViewById<CustomClickTextView>(view, R.id.dialog_roster_medication_btn_acknowledge)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_btn_acknowledge))
        val imvMember = ViewBindings.findChildViewById<CircularImageView>(view, R.id.dialog_roster_medication_imv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_imv))
        val lbInfo = ViewBindings.findChildViewById<CustomClickTextView>(view, R.id.dialog_roster_medication_lb_info)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_lb_info))
        val lbMedication = ViewBindings.findChildViewById<CustomClickTextView>(view, R.id.dialog_roster_medication_lb_medication)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_lb_medication))
        val lbRoster = ViewBindings.findChildViewById<CustomClickTextView>(view, R.id.dialog_roster_medication_lb_roster)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_lb_roster))
        val llMedication = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dialog_roster_medication_ll_medication)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_ll_medication))
        val llRoster = ViewBindings.findChildViewById<LinearLayout>(view, R.id.dialog_roster_medication_ll_roster)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_ll_roster))
        val tvAnaphylaxis = ViewBindings.findChildViewById<CustomTextView>(view, R.id.dialog_roster_medication_tv_anaphylaxis)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_tv_anaphylaxis))
        val tvAsthma = ViewBindings.findChildViewById<CustomTextView>(view, R.id.dialog_roster_medication_tv_asthma)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_tv_asthma))
        val tvFirstAid = ViewBindings.findChildViewById<CustomTextView>(view, R.id.dialog_roster_medication_tv_first_aid)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_tv_first_aid))
        val tvStaffEducation = ViewBindings.findChildViewById<CustomTextView>(view, R.id.dialog_roster_medication_tv_staff_education)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dialog_roster_medication_tv_staff_education))
        val dialogView = view as ScrollView
        builder.setCancelable(true)
        builder.setView(dialogView)

        lbInfo.text = ros.userName
        tvStaffEducation.text = ros.qualifications

        val staffId = ros.staffId
        AppUtils.loadThumbnail(activity, imvMember, staffId, "staff", false)

        // Only the logged-in staff member can acknowledge their own shifts
        if (staffId == SessionHolder.userId) {
            btnAcknowledge.visibility = View.VISIBLE

            // Each element of eventItems is cast to UserModel, so any other element type throws. A
            // null list gives null here, which leaves the button enabled.
            val listMember = activity.eventItems?.firstOrNull { (it as UserModel).staffId == SessionHolder.userId }
            if (listMember != null) {
                // The user already appears in the acknowledgement list, so the button is greyed
                // out and disabled.
                btnAcknowledge.setText(R.string.roster_acknowledged)
                btnAcknowledge.setTextColor(ContextCompat.getColor(activity, R.color.grey_text))
                btnAcknowledge.isEnabled = false
            } else {
                btnAcknowledge.setText(R.string.acknowledge_my_shifts)
                btnAcknowledge.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                btnAcknowledge.isEnabled = true
            }
        } else {
            btnAcknowledge.visibility = View.GONE
        }

        val isAsthma: Boolean = ros.isAsthma
        val isFirstAid: Boolean = ros.isFirstAid
        val isAnaphylaxis: Boolean = ros.isAnaphylaxis

        // With no flags set, the whole medication section is hidden. Otherwise only the tags whose
        // flag is true stay visible.
        if (!isAsthma && !isFirstAid && !isAnaphylaxis) {
            lbMedication.visibility = View.GONE
            llMedication.visibility = View.GONE
        } else {
            tvAsthma.visibility = if (isAsthma) View.VISIBLE else View.GONE
            tvFirstAid.visibility = if (isFirstAid) View.VISIBLE else View.GONE
            tvAnaphylaxis.visibility = if (isAnaphylaxis) View.VISIBLE else View.GONE
        }

        // Sum this staff member's rostered time for the week, excluding programming time
        val sdf = SimpleDateFormat("HH:mm", Locale.US)
        // Accumulates milliseconds across all matching events. For example, a start of 07:30 and
        // an end of 15:00 add 27,000,000 ms, which is 7.5 hours.
        var ms: Long = 0
        // The !! throws NullPointerException if the activity has not loaded its class items.
        for (classItem in activity.classItems!! as List<BaseModel>) {
            for (event in classItem.childList) {
                // Only HomePopupModel children with this same staffId produce a row and time.
                if (event !is HomePopupModel) {
                    continue
                }

                if (event.staffId != staffId) {
                    continue
                }

                val room = event.roomName
                // Case-insensitive, so "Programming" is also left out of the total, though its row
                // is still added below.
                if (room.equals("programming", true).not()) {
                    try {
                        val datetime1 = sdf.parse(event.start)
                        val datetime2 = sdf.parse(event.end)
                        ms += datetime2!!.time - datetime1!!.time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                val itemViewRoster = layoutInflater.inflate(R.layout.item_dialog_my_roster, llRoster, false)
                val tvDay = ViewBindings.findChildViewById<CustomTextView>(itemViewRoster, R.id.item_dialog_my_roster_tv_day)
                    ?: throw NullPointerException("Missing required view with ID: " + itemViewRoster.resources.getResourceName(R.id.item_dialog_my_roster_tv_day))
                val tvRoom = ViewBindings.findChildViewById<CustomTextView>(itemViewRoster, R.id.item_dialog_my_roster_tv_room)
                    ?: throw NullPointerException("Missing required view with ID: " + itemViewRoster.resources.getResourceName(R.id.item_dialog_my_roster_tv_room))
                val llViewRoster = itemViewRoster as LinearLayout
                // Uses the first three characters of the group title, so "Monday" with shift "7-3"
                // shows "Mon (7-3)". A title shorter than three characters throws
                // StringIndexOutOfBoundsException.
                tvDay.text = "${classItem.groupTitle.substring(0, 3)} (${event.shift})"
                tvRoom.text = room
                llRoster.addView(llViewRoster)
            }
        }

        // The summed milliseconds are formatted by com.bumptech.glide.c_2.q and appended to the
        // label.
        lbRoster.text = "${getString(R.string.roster_this_week)} - ${com.bumptech.glide.c_2.q(ms)}"

        val dialog = builder.create()
        dialog.show()

        // The listener is attached after show() and gets the dialog, so it can act on the dialog
        // that is already on screen.
        btnAcknowledge.setOnClickListener(MultiClickListener(16, activity, dialog))

        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Handles a tap on a roster row. The item must be a HomePopupModel or the cast throws.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val user_type = AppUtils.prefs?.getString("pref_user_type", "").orEmpty()
        // Both an empty pref_user_type and "parent" (any case) make the tap a no-op.
        if (user_type.isEmpty() || user_type.equals("parent", true)) return

        val rosterClassAdapter = item as HomePopupModel

        // Vacant shifts can be bid on; any other shift shows the staff member's details
        if (rosterClassAdapter.staffId == "Vacant") {
            val calendar = (baseActivity as RosterActivity).getSelectedDate()
            if (calendar != null) {
                DateFormatUtils.logDate(calendar)
                // US-locale full weekday name. It is compared with dayName and also sent as
                // the bid date.
                val sdf = SimpleDateFormat("EEEE", Locale.US)

                // Splits a start time such as "09:30" into [9, 30]. Empty parts are dropped, and a
                // part that is not a number becomes 0.
                val temp1 = rosterClassAdapter.start.split(":")
                    .filterNot { it.isEmpty() }
                    .map { x -> try { x.toInt() } catch (e : Exception) { 0 } }

                // If there are not exactly two parts, the selected date keeps whatever time it
                // already had.
                if (temp1.size == 2) {
                    calendar.set(Calendar.HOUR_OF_DAY, temp1[0])
                    calendar.set(Calendar.MINUTE, temp1[1])
                }

                val currentTimestamp = Calendar.getInstance().timeInMillis
                val startTimestamp = calendar.timeInMillis

                // Bidding needs a loaded rosterModel and a shift start at or after now. Otherwise
                // the past-time message is shown, including when rosterModel is null.
                if (rosterModel != null && currentTimestamp <= startTimestamp) {
                    if (rosterModel?.rosterItems?.isNotEmpty() == true) {
                        for (parentRoster in rosterModel?.rosterItems!!) {
                            // Matches the user's own entry in the same room and shift. Spaces are
                            // ignored, so "7 - 3" equals "7-3".
                            if (parentRoster.staffId == SessionHolder.userId && parentRoster.roomId == rosterClassAdapter.roomId
                                && parentRoster.shift.replace(" ", "") == rosterClassAdapter.shift.replace(" ", "")
                            ) {
                                // Only a match on the same weekday counts; for example, "monday"
                                // matches a formatted "Monday". This shows the already-bid message
                                // and stops.
                                if (parentRoster.dayName.equals(sdf.format(calendar.time), true)) {
                                    val shiftAlready = getString(R.string.bid_shift_already)
                                    AppUtils.showOkDialog(baseActivity, shiftAlready)
                                    return
                                }
                            }
                        }
                    }

                    // May be null. It is passed on to the bid handler as is.
                    val rosterId = rosterModel?.rosterId

                    // The bid date is the US weekday name of the selected date, for example
                    // "Tuesday", and not a full calendar date.
                    val bidDate = sdf.format(calendar.time)
                    AppUtils.showDialog(baseActivity,
                        getString(R.string.shift_bidding),
                        getString(R.string.msg_confirm_shift_bidding), getString(R.string.ok), getString(R.string.cancel),
                        DialogClickHandler(
                            this@RosterFragment,
                            bidDate,
                            rosterId,
                            rosterClassAdapter,
                            1
                        ), null, false)
                } else {
                    val bidTimeIsPast = getString(R.string.bid_shift_time_is_past)
                    AppUtils.showOkDialog(baseActivity, bidTimeIsPast)
                }
            }
        } else {
            // Any staffed shift opens the details dialog for that person.
            showMedicationDialog(rosterClassAdapter)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
