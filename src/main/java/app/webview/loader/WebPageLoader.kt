package app.webview.loader

import au.com.dortelio.ui.browser.WebViewActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opening the URL stream throws on a malformed URL or connection failure, which the catch below
 * receives. The document is shown on the main thread; loading ends either way.
 */
internal suspend fun WebViewActivity.WebPageLoader(url: String): Unit =
    try {
        val stream = URL(url).openStream()
        withContext(Dispatchers.Main) {
            binding.documentView.fromStream(stream)
                .onLoad { hideLoading() }
                .onError { hideLoading() }
                .load()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { hideLoading() }
    }
