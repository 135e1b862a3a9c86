package resultcallbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.UiHelper;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;
import databinding.ParentDetailsBinding;

/**
 * The media picker (CameraActivity) came back to ParentDetailsActivity: with RESULT_OK the picked
 * media (intent_injury_media) become photoUris, sent with the next update, and the first one is
 * shown in the picture view. kind is the caller's tag (21).
 */
public final class PhotoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ParentDetailsActivity activity;

    public PhotoResultCallback(int kind, ParentDetailsActivity activity) {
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
        if (!(media instanceof ArrayList) || ((ArrayList) media).isEmpty()) {
            return;
        }
        activity.photoUris = (ArrayList) media;
        Object first = activity.photoUris.get(0);
        if (first instanceof MediaModel) {
            ParentDetailsBinding binding = (ParentDetailsBinding) activity.getBinding();
            UiHelper.loadImage(activity, binding.pictureView, ((MediaModel) first).mediaUrl, 1);
        }
    }
}
