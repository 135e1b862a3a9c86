package app.board;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.Serializable;
import java.util.ArrayList;

import app.dormevia.IntentExtras;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import databinding.MedicationFormBinding;

/**
 * The result callback MedicationFormActivity registers for its intentLauncher (kind 18): the media
 * picker that the media box opens. With RESULT_OK its media become the form's mediaList, whose
 * count is shown beside the box.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled picker keeps the earlier selection.
        if (result.getResultCode() != -1) {
            return;
        }
        MedicationFormActivity activity = (MedicationFormActivity) owner;
        Intent intent = result.getData();
        Serializable media = null;
        if (intent != null) {
            media = Build.VERSION.SDK_INT >= 33
                    ? IntentExtras.getInjuryMedia(intent)
                    : intent.getSerializableExtra("intent_injury_media");
        }
        activity.mediaList = media instanceof ArrayList ? (ArrayList) media : new ArrayList();
        ((MedicationFormBinding) activity.getBinding()).medicationTvMedia.setText(String.valueOf(activity.mediaList.size()));
    }
}
