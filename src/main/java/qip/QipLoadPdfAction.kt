package qip

import app.databinding.ActivityQipBinding
import app.ui.base.SuspendAction
import au.com.dortelio.ui.qip.QIPActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/** Streams the centre's QIP document from [url] into the PDF view; a failure shows a retry message. */
class QipLoadPdfAction(private val activity: QIPActivity, private val url: String, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) {
        try {
            val stream = URL(url).openStream()
            withContext(Dispatchers.Main) {
                (activity.binding as ActivityQipBinding).qipPdfView.fromStream(stream).load()
                activity.hideLoading()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                QipRetryErrorAction(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
