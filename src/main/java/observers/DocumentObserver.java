package observers;

import android.app.Activity;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.base.BaseActivity;

/**
 * The result of sending a document form (answers to a document's questions, or a staff member's
 * new document): while it is under way the screen shows its loading state; once it succeeds the
 * screen ends with RESULT_OK so the list that opened it reloads; errors are shown by the base.
 */
public final class DocumentObserver extends ErrorStateObserver {
    public final BaseActivity<?> activity;

    public DocumentObserver(BaseActivity<?> activity) {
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
