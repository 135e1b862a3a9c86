package webview;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.browser.WebViewActivity;

import databinding.WebViewBinding;

/** When the program page opened from the web screen comes back saved, the page is loaded again. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final WebViewActivity activity;

    public ActivityResultHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((WebViewBinding) activity.getBinding()).webView.reload();
        }
    }
}
