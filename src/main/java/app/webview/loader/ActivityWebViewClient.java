package app.webview.loader;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.base.BaseView;

/**
 * The in-app web page client: the host screen shows its loading indicator until the page has
 * finished loading. kind tells the hosting screens apart.
 */
public class ActivityWebViewClient extends WebViewClient {
    public final int kind;
    public final BaseView host;

    public ActivityWebViewClient(int kind, BaseView host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        host.hideLoading();
    }
}
