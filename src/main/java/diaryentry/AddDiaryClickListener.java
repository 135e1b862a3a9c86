/*
 * Handles the diary form's clicks, with one listener per kind. Each time field gets a date dialog
 * followed by a time dialog. The media button opens the shared picker on the activity's launcher
 * and list. Any other kind empties the activity's media list and redraws its preview. The binding
 * is read again on each click rather than held.
 */
package diaryentry;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.dailyreport.Navigator;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;
import au.com.dortelio.ui.view.CustomEditText;
import databinding.AddStaffDiaryBinding;

/**
 * AddDalveLixActivity's form clicks. Kinds 0 and 1 pick the end and start time (a date, then a
 * time) into their field as "yyyy-MM-dd HH:mm", the format of the fields' hint; kind 2 picks one
 * image for the entry; kind 3 clears the picked media.
 */
public final class AddDiaryClickListener implements View.OnClickListener {
    public final AddDalveLixActivity activity;
    public final int kind;

    public AddDiaryClickListener(AddDalveLixActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddStaffDiaryBinding binding = (AddStaffDiaryBinding) activity.getBinding();
        switch (kind) {
            case 0:
                pickDateTime(binding.dalveLixAddTvEndTime);
                return;
            case 1:
                pickDateTime(binding.dalveLixAddTvStartTime);
                return;
            case 2:
                Navigator.pickMedia(activity, activity.pickMediaLauncher, activity.mediaList, false, false, false, true);
                return;
            default:
                // Kind 3 and any kind above 2 land here, so an unknown kind clears the media
                // rather than doing nothing.
                activity.mediaList.clear();
                activity.refreshMediaPreview();
        }
    }

    private void pickDateTime(CustomEditText field) {
        // The calendar starts at now, so the date dialog opens on today and the time dialog on the
        // current hour and minute.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            // This sets only the date. The time callback overwrites the hour and minute; the
            // seconds stay, but the format drops them.
            calendar.set(year, month, day);
            new TimePickerDialog(activity, (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Months are zero-based in the calendar but printed one-based. A picked month
                // index 2 at hour 9, minute 5 prints as "-03-" and "09:05". Locale.US keeps the
                // digits ASCII.
                field.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
