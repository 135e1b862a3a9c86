/*
 * Opens a stream on the activity's file URL and hands it to the PDF viewer, using one callback
 * class for both the load outcome and the error outcome. Any exception while opening or loading
 * switches to the main dispatcher and runs the activity's error action with a null argument.
 */
package app.documentdetail

import au.com.dortelio.ui.documents.details.DocumentDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

class DocumentStreamLoader(
    private val activity: DocumentDetailActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.binding.pdfViewer.fromStream(URL(activity.fileUrl).openStream()).apply {
                onLoad(DocumentDetailResultCallback(activity))
                onError(DocumentDetailResultCallback(activity))
            }.load()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DocumentDetailErrorAction(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
