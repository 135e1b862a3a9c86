package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pickers of AddStaffMeetingActivity. Kind 0: TagStaffActivity came back with the chosen staff
 * ("intent_tag_people"), which become the meeting's staff and their count. Kind 1: the media
 * editor came back with the picked media ("intent_injury_media"), whose count is shown. A
 * cancelled picker changes nothing.
 */
public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {
    public final AddStaffMeetingActivity activity;
    public final int kind;

    public ActivityResultListener(AddStaffMeetingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (kind == 0) {
            Serializable staffs = data.getSerializableExtra("intent_tag_people");
            activity.staffs = staffs instanceof ArrayList ? (ArrayList<UserModel>) staffs : new ArrayList<>();
            activity.updateStaffCount();
            return;
        }
        Serializable medias = data.getSerializableExtra("intent_injury_media");
        if (medias instanceof ArrayList) {
            activity.medias = (ArrayList<MediaModel>) medias;
            activity.getBinding().staffMeetingAddNoteTvPic.setText(String.valueOf(activity.medias.size()));
        }
    }
}
