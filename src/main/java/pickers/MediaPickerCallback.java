package pickers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;

/**
 * The media picker (CameraActivity) came back to UploadChildDocumentActivity (kind 6): with
 * RESULT_OK the picked media (intent_injury_media) replace the screen's medias and the preview tile
 * is redrawn.
 */
public final class MediaPickerCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final UploadChildDocumentActivity activity;

    public MediaPickerCallback(int kind, UploadChildDocumentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Serializable media = data.getSerializableExtra("intent_injury_media");
        if (media instanceof ArrayList) {
            activity.medias = (ArrayList) media;
            activity.updateMediaPreview();
        }
    }
}
