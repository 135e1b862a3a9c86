package wheel

import au.com.dortelio.ui.view.datetimepicker.widget.SingleDateAndTimePicker

/** Told that the day wheel stopped on a day. */
interface OnDaySelectedListener

/** The day listener a SingleDateAndTimePicker gives its day wheel: it reports to [picker]. */
class DaySelectionListener(@JvmField val picker: SingleDateAndTimePicker) : OnDaySelectedListener
