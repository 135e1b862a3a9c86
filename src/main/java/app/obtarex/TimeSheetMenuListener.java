/*
 * Handles any item of a timesheet row's popup menu. It configures the adapter's date-time picker
 * and opens it with a TimeSheetDateCallback for the same row.
 */
package app.obtarex;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import au.com.dortelio.R;

import au.com.dortelio.domain.model.TimeSheetModel;

import app.datetimepicker.DateTimePickerFragment;

import java.util.Date;

public final class TimeSheetMenuListener implements PopupMenu.OnMenuItemClickListener
{
    @NonNull
    public final StaffTimeSheetAdapter fragment;

    @NonNull
    public final TimeSheetModel timeSheet;

    @NonNull
    public final TimeSheetViewHolder viewHolder;

    public TimeSheetMenuListener(@NonNull TimeSheetModel timeSheet, @NonNull TimeSheetViewHolder viewHolder,
                                 @NonNull StaffTimeSheetAdapter fragment)
    {
        this.fragment = fragment;
        this.timeSheet = timeSheet;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item)
    {

        // An empty checkInTime picks the check-in title and anything else picks check-out, which
        // matches the label TimeSheetDateCallback later sends.
        @StringRes int title = this.timeSheet.checkInTime.length() == 0 ?
                R.string.check_staff_in :
                R.string.check_staff_out;

        String pickerTitle = this.fragment
                .context
                .getString(title);

        // The picker instance belongs to the adapter and is reused, so every field, including the
        // callback, is overwritten here before show(). The default and maximum dates are both the
        // moment of the click.
        DateTimePickerFragment dateTimePickerFragment = this.fragment.dateTimePicker;
        dateTimePickerFragment.pickerTitle = pickerTitle;
        dateTimePickerFragment.defaultDate = new Date();
        dateTimePickerFragment.maxDate = new Date();

        dateTimePickerFragment.dateTimeCallback = new TimeSheetDateCallback(this.timeSheet, this.viewHolder, this.fragment);
        dateTimePickerFragment.show();

        // Returning false leaves the menu event unconsumed.
        return false;
    }
}
