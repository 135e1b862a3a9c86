/*
 * Turns a tap on a calendar day into a change of the activity's shared selectedDays list, then
 * redraws the tapped cell and refreshes the submit button. An instance can be passed as the
 * (position, day) callback, since invoke only forwards to continueBooking. Both variants need a
 * child with an id and a room with a room id, and apply the same selection rules. Variant 0 alone
 * turns invalid or eventless days into a dialog, and the variants differ in which adapter holds
 * the cells.
 */
package app.norrotia

import app.injection.StringRes
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.norrotia.NorroTiaActivity
import me.AppUtils

// Variant 0 continues a monthly booking, any other variant a weekly one.
class DayBookingHandler(
    private val variant: Int,
    private val activity: NorroTiaActivity
) : (Int, DayAvailabilityModel) -> Unit {
    override fun invoke(position: Int, day: DayAvailabilityModel) {
        continueBooking(position, day)
    }

    /**
     * position is the tapped cell's index in the adapter's item list, and the day is written back
     * there once the selection changes.
     */
    fun continueBooking(position: Int, day: DayAvailabilityModel) {
        when (variant) {
            0 -> {
                // The child is picked by the child spinner's index, so activity.child must be in
                // spinner order; with no roomAdapter the room is null and the check below fails.
                val child = activity.child[activity.binding.spinners.childSpinner.selectedItemPosition]
                val room = activity.roomAdapter?.getItem(activity.binding.spinners.roomSpinner.selectedItemPosition) as RoomModel?
                if (child.id.isEmpty() || room?.roomId.isNullOrEmpty()) {
                    // A blank child id or a missing room id stops here and leaves the selection
                    // untouched.
                    AppUtils.showOkDialog(activity, activity.getString(StringRes.please_select_a_room))
                    return
                }

                if (!day.isValid || !day.isHasEvent) {
                    // Days that are not valid or have no event are never selected; this dialog's
                    // click handler is given the room, child and day.
                    AppUtils.showDialog(activity,
                        activity.getString(StringRes.casual_booking_day),
                        activity.getString(StringRes.alert_me_when_available),
                        activity.getString(StringRes.ok),
                        activity.getString(StringRes.cancel),
                        DialogClickHandler(activity, room, child, day, 0),
                        null,
                        true)
                    return
                }

                // Days match on room id plus attendance date, not identity, so a fresh model for
                // an already picked date counts as picked.
                val existing = activity.selectedDays?.firstOrNull { it.norroTia?.roomId == day.norroTia?.roomId && it.norroTia?.attendanceDate == day.norroTia?.attendanceDate }
                if (existing != null) {
                    val toRemove = { it: DayAvailabilityModel -> it.norroTia?.roomId == day.norroTia?.roomId && it.norroTia?.attendanceDate == day.norroTia?.attendanceDate }
                    activity.selectedDays?.removeAll { toRemove(it) }
                    day.isSelected = false
                } else if (activity.selectedDays.isNullOrEmpty()) {
                    if (activity.selectedDays == null) {
                        activity.selectedDays = arrayListOf()
                    }
                    activity.selectedDays?.add(day)
                    day.isSelected = true
                } else if (activity.selectedDays!![0].hasBookedChild(child.id) == day.hasBookedChild(child.id) && !day.hasBookedChild(child.id)) {
                    activity.selectedDays?.add(day)
                    day.isSelected = true
                } else {
                    // Resets the selection and unmarks every calendar item so no old highlight
                    // remains.
                    activity.selectedDays?.clear()
                    val adapter = activity.binding.calendar.adapter
                    adapter.displayItems?.forEach { it.isSelected = false }
                    adapter.notifyDataSetChanged()
                    activity.selectedDays?.add(day)
                    day.isSelected = true
                }
                // Any selection change discards excursion and form bookings.
                activity.excursionBookings = null
                activity.formBookings = null

                val adapter = activity.binding.calendar.adapter
                // Writes the day back at its position only when the index is in range, and redraws
                // just that cell.
                if (!adapter.displayItems.isNullOrEmpty() && adapter.displayItems!!.size > position) {
                    (adapter.displayItems as ArrayList<DayAvailabilityModel>)[position] = day
                    adapter.notifyItemChanged(position)
                }
                activity.updateSubmitButton()
            }
            else -> {
                // Same checks and selection rules as variant 0 without the event check; cells come
                // from dayAdapter's sourceItems, and a null dayAdapter skips the unmarking and the
                // redraw.
                val child = activity.child[activity.binding.spinners.childSpinner.selectedItemPosition]
                val room = activity.roomAdapter?.getItem(activity.binding.spinners.roomSpinner.selectedItemPosition) as RoomModel?
                if (child.id.isEmpty() || room?.roomId.isNullOrEmpty()) {
                    AppUtils.showOkDialog(activity, activity.getString(StringRes.please_select_a_room))
                    return
                }

                val existing = activity.selectedDays?.firstOrNull { it.norroTia?.roomId == day.norroTia?.roomId && it.norroTia?.attendanceDate == day.norroTia?.attendanceDate }
                if (existing != null) {
                    val toRemove = { it: DayAvailabilityModel -> it.norroTia?.roomId == day.norroTia?.roomId && it.norroTia?.attendanceDate == day.norroTia?.attendanceDate }
                    activity.selectedDays?.removeAll { toRemove(it) }
                    day.isSelected = false
                } else if (activity.selectedDays.isNullOrEmpty()) {
                    if (activity.selectedDays == null) {
                        activity.selectedDays = arrayListOf()
                    }
                    activity.selectedDays?.add(day)
                    day.isSelected = true
                } else if (activity.selectedDays!![0].hasBookedChild(child.id) == day.hasBookedChild(child.id) && !day.hasBookedChild(child.id)) {
                    activity.selectedDays?.add(day)
                    day.isSelected = true
                } else {
                    activity.selectedDays!!.clear()
                    activity.dayAdapter?.run { sourceItems?.forEach { (it as DayAvailabilityModel).isSelected = false }; notifyDataSetChanged() }
                    activity.selectedDays!!.add(day)
                    day.isSelected = true
                }

                activity.excursionBookings = null
                activity.formBookings = null

                activity.dayAdapter?.run {
                    if (!sourceItems.isNullOrEmpty() && sourceItems!!.size > position) {
                        (sourceItems as ArrayList<DayAvailabilityModel>)[position] = day
                        notifyItemChanged(position)
                    }
                }
                activity.updateSubmitButton()
            }
        }
    }
}
