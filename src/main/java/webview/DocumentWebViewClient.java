package webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import au.com.dortelio.ui.base.BaseActivity;

/** The document screen's web view client: the screen shows its loading state while a page loads. */
public final class DocumentWebViewClient extends WebViewClient {
    public final int kind;
    public final BaseActivity<?> activity;

    public DocumentWebViewClient(int kind, BaseActivity<?> activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.hideLoading();
    }
}
