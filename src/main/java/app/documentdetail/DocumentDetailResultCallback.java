/*
 * One object serves the activity in three roles: activity-result callback, PDF load-complete
 * listener and PDF error listener. An OK result from a launched screen hides the toolbar action
 * button. A PDF load error shows a retry toast and hides loading, and a completed load just hides
 * loading.
 */
package app.documentdetail;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageButton;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;

import com.google.android.gms.internal.ads.jb1;

import app.injection.StringRes;

public final class DocumentDetailResultCallback implements androidx.activity.result.ActivityResultCallback, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener {
    public final DocumentDetailActivity activity;

    public DocumentDetailResultCallback(DocumentDetailActivity documentDetailActivity) {
        this.activity = documentDetailActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultMode = DocumentDetailActivity.DEFAULT_MODE;
        jb1.h(this.activity, "this$0");
        // -1 is RESULT_OK. Any other code, including a cancelled screen, leaves the action button
        // visible.
        if (activityResult.getResultCode() == -1 && activityResult.getResultCode() == -1) {
            ((AppCompatImageButton) this.activity.getToolbarBinding().actionButton).setVisibility(8);
        }
    }

    @Override
    public final void onError(Throwable th2) {
        this.activity.showToast(StringRes.error_try_again);
        this.activity.hideLoading();
    }

    @Override
    public final void loadComplete(int nbPages) {
        // The page count is not used; finishing the load only ends the loading state.
        this.activity.hideLoading();
    }
}
