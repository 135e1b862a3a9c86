/*
 * Turns a date picked for one timesheet row into a new TimeSheetModel that carries the formatted
 * time and a check-in or check-out label, and passes it to the adapter's click listener.
 */
package app.obtarex;

import androidx.annotation.NonNull;

import au.com.dortelio.domain.model.TimeSheetModel;

import datetimepicker.DateTimeCallback;

import listeners.ItemClickListener;

import java.util.Date;

public final class TimeSheetDateCallback implements DateTimeCallback
{
    @NonNull
    public final StaffTimeSheetAdapter fragment;

    @NonNull
    public final TimeSheetModel timeSheet;

    @NonNull
    public final TimeSheetViewHolder viewHolder;

    public TimeSheetDateCallback(@NonNull TimeSheetModel timeSheet, @NonNull TimeSheetViewHolder viewHolder,
                                 @NonNull StaffTimeSheetAdapter fragment)
    {
        this.timeSheet = timeSheet;
        this.fragment = fragment;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onDateSelected(@NonNull Date date)
    {
        String time = this.fragment.timeFormat.format(date);
        // This uses the same empty-checkInTime test as TimeSheetMenuListener, so the label matches
        // the picker title the user saw. For example, "" gives "centre checkin" and any non-empty
        // value gives "centre checkout".
        String checkInOrOut = this.timeSheet.checkInTime.length() == 0 ? "centre checkin" : "centre checkout";

        // A copy of the row is built instead of editing timeSheet. Every field carries over, and
        // the formatted time and label go in right after fromInOut.
        TimeSheetModel data = new TimeSheetModel(
                this.timeSheet.staffId,
                this.timeSheet.staffName,
                this.timeSheet.rosterIn,
                this.timeSheet.rosterOut,
                this.timeSheet.rosterHours,
                this.timeSheet.checkInTime,
                this.timeSheet.checkOutTime,
                this.timeSheet.fromInOut,
                time,
                checkInOrOut,
                this.timeSheet.reportDate,
                this.timeSheet.dayOfWeek,
                this.timeSheet.lunch,
                this.timeSheet.leaveType,
                this.timeSheet.notes);

        ItemClickListener clickListener = this.fragment.clickListener;

        // With no listener set, the picked time is dropped. The view passed is the row's
        // imvSelectChild and the position is always 0.
        if (clickListener != null)
        {
            clickListener.onItemClick(0, this.viewHolder.imvSelectChild, data);
        }
    }
}
