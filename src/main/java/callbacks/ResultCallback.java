package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentActivity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;

/**
 * Results of the screens started from the document and form screens; kind picks the target:
 * 8 = StaffAddDocumentActivity's media picker (the picked media, extra intent_injury_media, become
 * the document's media), 11 = FormDetailsActivity's file picker (the picked media become the open file row's tag,
 * their count its counter text). Every kind acts only on RESULT_OK.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (kind) {
            case 8: {
                StaffAddDocumentActivity activity = (StaffAddDocumentActivity) target;
                Intent data = result.getData();
                Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
                activity.medias = media instanceof ArrayList ? (ArrayList) media : new ArrayList<>();
                return;
            }
            default: {
                // The form's file row: the picked media become the row layout's tag and their
                // count the row's counter text.
                FormDetailsActivity activity = (FormDetailsActivity) target;
                Intent data = result.getData();
                Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
                ArrayList list = media instanceof ArrayList ? (ArrayList) media : new ArrayList<>();
                activity.filePickerRl.setTag(list);
                activity.tvNum.setText(String.valueOf(list.size()));
            }
        }
    }
}
