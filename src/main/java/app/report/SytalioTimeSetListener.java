/*
 * TimePickerDialog callback that ReportClickListener registers with its calendar and fragment.
 */
package app.report;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Writes the picked time back into the fragment's sytalio-time text.
 */
public final class SytalioTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    @NonNull
    public final Calendar calendar;

    @NonNull
    public final ReportFragment fragment;

    public SytalioTimeSetListener(@NonNull Calendar calendar, @NonNull ReportFragment fragment)
    {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute)
    {
        // The date part of the seeded calendar stays as it was; seconds are not reset, but the
        // format below drops them.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        // For example, hour 14 and minute 5 give "02:05 PM" in an English locale, which is the
        // pattern ReportClickListener parses back.
        CharSequence date = DateFormat.format("hh:mm a", calendar.getTime());
        fragment.getTvSytalio().setText(date.toString());
    }
}
