package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Kind 3: the camera picker came back to AddSellItemActivity with the picked media
 * ("intent_injury_media"). They become the item's media and the media strip shows them, scrolled
 * to the end. A cancelled picker changes nothing.
 */
public final class MediaPickCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final AddSellItemActivity activity;

    public MediaPickCallback(int kind, AddSellItemActivity activity) {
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
            activity.adapter.setItems(activity.medias);
            activity.adapter.notifyDataSetChanged();
            activity.scrollToEnd();
        }
    }
}
