package callbacks;

import android.view.View;

import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity;

import app.injection.StringRes;

import java.util.ArrayList;

/**
 * A tap on StaffMeetingDetailsActivity's attendance counter (kind 0) or apologies counter (kind 1)
 * lists those staff in the attendance dialog, titled after the counter.
 */
public final class AttendanceClickListener implements View.OnClickListener {
    public final StaffMeetingDetailsActivity activity;
    public final ArrayList staffs;
    public final int kind;

    public AttendanceClickListener(StaffMeetingDetailsActivity activity, ArrayList staffs, int kind) {
        this.activity = activity;
        this.staffs = staffs;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.showAttendanceDialog(kind == 0 ? StringRes.attending : StringRes.apologies, staffs);
    }
}
