package observers;

import android.app.Activity;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity;

/**
 * The hazard update's state on the details screen (AddProgressNoteCoroutine): once the server
 * answers "added" (TRUE) the screen closes with RESULT_OK, so the list reloads.
 */
public final class HazardDetailsObserver extends ErrorStateObserver {
    public final ElteRexDetailsActivity activity;

    public HazardDetailsObserver(ElteRexDetailsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (Boolean.TRUE.equals(data)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
