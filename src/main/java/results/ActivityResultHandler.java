package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;

/**
 * AddPostFeedbackActivity came back to PostFeedbacksActivity (kind 23). The list shows the
 * feedback handed over in the intent, so after a sent feedback (RESULT_OK) the screen closes with
 * RESULT_OK and the post that opened it loads its feedback again.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final PostFeedbacksActivity activity;

    public ActivityResultHandler(int kind, PostFeedbacksActivity activity) {
        this.kind = kind;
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
