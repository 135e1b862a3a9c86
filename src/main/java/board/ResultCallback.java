package board;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;

/**
 * The injury report's edit screen came back: a saved edit closes the details with RESULT_OK, so the
 * list that opened them loads the changed report.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final InjuryDetailActivity activity;

    public ResultCallback(int id, InjuryDetailActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
