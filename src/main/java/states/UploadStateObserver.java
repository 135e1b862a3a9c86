package states;

import android.app.Activity;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;

/**
 * The child document upload's state: loading and errors go through ErrorStateObserver; a finished
 * upload closes UploadChildDocumentActivity with RESULT_OK so the document list reloads.
 */
public final class UploadStateObserver extends ErrorStateObserver {
    public final UploadChildDocumentActivity activity;

    public UploadStateObserver(UploadChildDocumentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
