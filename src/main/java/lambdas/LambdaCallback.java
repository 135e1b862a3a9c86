/*
 * Serves as both the activity-result callback and the swipe-refresh listener for two screens,
 * choosing the branch by the runtime type of the held screen, not by id. Results other than
 * RESULT_OK are dropped before any branch runs.
 */
package lambdas;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

/**
 * Results and refreshes of two screens: media picked for an immunisation record fill its media
 * grid; a saved hazard log entry, or a pull to refresh, reloads the hazard log.
 */
public final class LambdaCallback implements ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener {
    public final int id;
    public final Object screen;

    public LambdaCallback(int id, Object screen) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (screen instanceof ImmunisationRecordActivity) {
            // A missing data intent, or an extra that is not an ArrayList, reaches updateMediaList
            // as null, so that method has to accept null.
            Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
            ((ImmunisationRecordActivity) screen).updateMediaList(media instanceof ArrayList ? (ArrayList) media : null);
        } else if (screen instanceof ElteRexActivity) {
            ((ElteRexActivity) screen).onSetupScreen(null);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh acts only for ElteRexActivity, repeating the same onSetupScreen(null) that a
        // saved entry triggers; any other screen type is ignored.
        if (screen instanceof ElteRexActivity) {
            ((ElteRexActivity) screen).onSetupScreen(null);
        }
    }
}
