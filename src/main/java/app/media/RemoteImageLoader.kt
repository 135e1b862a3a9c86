/*
 * Streams the document at url into the preview's document view, attaching load and error handlers
 * before calling load(); any exception goes to ErrorAndFinishContinuation on the main dispatcher.
 */
package app.media

import databinding.PreviewBinding as FragmentPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

internal suspend fun PreviewFragment.RemoteImageLoader(
    url: String?
) {
    // A null or malformed url makes URL() throw, so it also reaches the catch.
    try {
        (binding as FragmentPreviewBinding).documentView.fromStream(
            URL(url).openStream()
        ).apply {
            onLoad(DownloadPermissionHandler(this@RemoteImageLoader))

            onError(DownloadPermissionHandler(this@RemoteImageLoader))

            load()
        }
    } catch (e: Exception) {
        // Loading failed; handle it on the main thread
        withContext(Dispatchers.Main) {
            ErrorAndFinishContinuation(this@RemoteImageLoader, null).invokeSuspend(Unit)
        }
    }
}
