package app.webview.loader

import au.com.dortelio.ui.browser.WebViewActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opening the URL stream throws on a malformed URL or connection failure, which the catch below
 * receives.
 */
internal suspend fun WebViewActivity.WebPageLoader(url: String): Unit =
    try {
        val configurator = (binding.documentView.fromStream(URL(url).openStream()).apply {
            loadListener = DocumentLoadListener(this@WebPageLoader)
            errorListener = DocumentLoadListener(this@WebPageLoader)
        })
        configurator.load()
    }catch (e: Exception){
        withContext(Dispatchers.Main){
        }
    }
