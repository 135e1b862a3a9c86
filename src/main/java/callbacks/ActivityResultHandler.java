package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity;

/**
 * Kind 0: AddStaffMeetingActivity came back from editing the meeting StaffMeetingDetailsActivity
 * shows. A saved edit (RESULT_OK) makes the details stale, so the screen closes with RESULT_OK and
 * the meeting list reloads; a cancelled edit leaves it open.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final StaffMeetingDetailsActivity activity;

    public ActivityResultHandler(int kind, StaffMeetingDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.resultOk = true;
            activity.hideKeyboardAndFinish();
        }
    }
}
