package callbacks;

import androidx.lifecycle.Observer;

import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;

import model.UploadProgressModel;

/**
 * Upload progress of AddStaffMeetingActivity's requests into its loading dialog. Kind 0 follows
 * the meeting repository's uploads, kind 1 the media repository's; both show the percent done.
 */
public final class StateObserver implements Observer<Object> {
    public final AddStaffMeetingActivity activity;
    public final int kind;

    public StateObserver(AddStaffMeetingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof UploadProgressModel && activity.loadingView != null) {
            activity.loadingView.setProgress(((UploadProgressModel) value).percentComplete());
        }
    }
}
