package app.media

import databinding.FragmentPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

internal suspend fun PreviewFragment.RemoteImageLoader(
    url: String?
) {
    // A null or malformed url makes URL() throw, and that ends in the catch below like any failed
    // download.
    try {
        (binding as FragmentPreviewBinding).documentView.l(
            URL(url).openStream()
        ).apply {
            b = DownloadPermissionHandler(this@RemoteImageLoader)

            c = DownloadPermissionHandler(this@RemoteImageLoader)

            a()
        }
    } catch (e: Exception) {
        // Loading failed; handle it on the main thread
        withContext(Dispatchers.Main) {
            ErrorAndFinishContinuation()
        }
    }
}
