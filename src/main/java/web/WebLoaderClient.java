/*
 * Web view client that calls the activity's hideLoading each time a page finishes loading; it
 * never shows loading itself, and id is only stored, not read here.
 */
package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import au.com.dortelio.ui.base.BaseActivity;

/** Hides the screen's progress once its web page has loaded. */
public final class WebLoaderClient extends WebViewClient {
    public final int id;
    public final BaseActivity<?> activity;

    public WebLoaderClient(int id, BaseActivity<?> activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }
}
