package app.elterex;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dormevia.IntentExtras;

import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result handler for the pickers started from ElteRexAddActivity (as MessageResultCallback does
 * for AddMessageActivity). Mode 0 receives the edited media, any other mode the tagged staff; each
 * count is shown beside its picker.
 */
public final class ElteRexAddResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ElteRexAddActivity activity;
    public final int mode;

    public ElteRexAddResultCallback(ElteRexAddActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only RESULT_OK (-1) changes the form; a cancelled picker keeps the earlier selection.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent intent = result.getData();
        if (mode == 0) {
            Serializable media = null;
            if (intent != null) {
                media = Build.VERSION.SDK_INT >= 33
                        ? IntentExtras.getInjuryMedia(intent)
                        : intent.getSerializableExtra("intent_injury_media");
            }
            // A missing extra empties the media list.
            activity.mediaFolder = media instanceof ArrayList ? (ArrayList) media : new ArrayList();
            activity.getBinding().elteRexAddTvMedia.setText(String.valueOf(activity.mediaFolder.size()));
            return;
        }
        Serializable staff = null;
        if (intent != null) {
            staff = Build.VERSION.SDK_INT >= 33
                    ? IntentExtras.getTagPeopleList(intent)
                    : intent.getSerializableExtra("intent_tag_people");
        }
        List list = staff instanceof ArrayList ? (ArrayList) staff : new ArrayList();
        activity.staffList = list;
        activity.getBinding().elteRexAddTvStaff.setText(String.valueOf(list.size()));
    }
}
