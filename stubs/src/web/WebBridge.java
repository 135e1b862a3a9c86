package web;

import android.webkit.WebView;

/**
 * Stand-in for the ads SDK's web view bridge (the ads service is not rebuilt here): the web view
 * that messages are posted to.
 */
public final class WebBridge {
    public final WebView webView;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }
}
