package callbacks;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import au.com.dortelio.ui.tagstaff.TagStaffActivity;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;

import java.util.Calendar;
import java.util.Locale;

import me.AppHelpers;
import me.AppUtils;

/**
 * The clicks of AddStaffMeetingActivity's form. Kind 0 picks the meeting date, 1 the next meeting's
 * date (both "yyyy-MM-dd"), 2 the meeting time ("HH:mm", the format of the field's hint), 3 opens
 * the media editor on the current media and 4 opens TagStaffActivity with the current staff.
 */
public final class ClickListener implements View.OnClickListener {
    public final AddStaffMeetingActivity activity;
    public final int kind;

    public ClickListener(AddStaffMeetingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.showDatePicker(activity, activity.getBinding().staffMeetingAddTvDate, null, null, false, false, true, null, "yyyy-MM-dd");
                return;
            case 1:
                AppUtils.showDatePicker(activity, activity.getBinding().staffMeetingAddTvNextMeeting, null, null, false, false, true, null, "yyyy-MM-dd");
                return;
            case 2: {
                EditText timeView = activity.getBinding().staffMeetingAddTvTime;
                Calendar now = Calendar.getInstance();
                new TimePickerDialog(activity, (picker, hour, minute) ->
                        timeView.setText(String.format(Locale.US, "%02d:%02d", hour, minute)),
                        now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
                return;
            }
            case 3:
                AppHelpers.navigator.startEditMedia(activity, activity.mediaPickerLauncher, true, activity.medias);
                return;
            default: {
                Intent intent = new Intent(activity, TagStaffActivity.class);
                // TagStaffActivity checks these staff and returns the chosen ones under the same key.
                intent.putExtra("intent_tag_people", activity.staffs);
                activity.staffPickerLauncher.launch(intent);
            }
        }
    }
}
