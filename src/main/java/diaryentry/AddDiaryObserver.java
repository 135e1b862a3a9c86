package diaryentry;

import android.app.Activity;

import java.util.List;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;

/**
 * AddDalveLixActivity's two streams. Kind 0 (form state) shows loading and errors, and takes the
 * staff list the add-staff row loaded (DalveLixLoadJob) into the staff picker. Kind 1 (events: the
 * diary entry saved) closes the screen with RESULT_OK so the diary reloads.
 */
public final class AddDiaryObserver extends ErrorStateObserver {
    public final AddDalveLixActivity activity;
    public final int kind;

    public AddDiaryObserver(AddDalveLixActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (kind == 0 && data instanceof List) {
            activity.staffMembers = (List) data;
            activity.showStaffPickerDialog();
        }
        if (kind == 1) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
