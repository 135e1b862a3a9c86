/*
 * Swaps the media list of AddDalveLixActivity for the one a picker returns, then redraws its
 * preview. onActivityResult only touches the list once the result has passed its checks, so a
 * cancel or an unexpected extra leaves the current media in place.
 */
package board;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;

/**
 * The media picker came back to AddDalveLixActivity (kind 29): with RESULT_OK its media
 * (intent_injury_media) replace the entry's mediaList and the preview follows it.
 */
public final class BoardResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AddDalveLixActivity activity;

    public BoardResultCallback(int kind, AddDalveLixActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick or a result with no intent returns before anything changes.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        Object media = result.getData().getSerializableExtra("intent_injury_media");
        if (!(media instanceof List)) return;
        // The clear comes after the List check, so an extra of another type never empties the
        // list, while an empty List does.
        activity.mediaList.clear();
        for (Object item : (List<?>) media) {
            // Non-MediaModel items are dropped, so a returned list holding one MediaModel and one
            // String keeps a single entry.
            if (item instanceof MediaModel) activity.mediaList.add(item);
        }
        activity.refreshMediaPreview();
    }
}
