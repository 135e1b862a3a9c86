package statements

import au.com.dortelio.ui.statementinvoices.StatementInvoicesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Opens the statement PDF at url and shows it in the screen's PDF viewer; a failed download
 * leaves the viewer empty and hides the loading indicator. completion is the caller's unused
 * continuation slot.
 */
class PdfLoader(
    private val activity: StatementInvoicesActivity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stream = try {
            URL(url).openStream()
        } catch (e: Exception) {
            null
        }
        withContext(Dispatchers.Main) {
            if (stream != null) {
                activity.binding.statementInvoicesViewPdf.fromStream(stream).load()
            }
            activity.hideLoading()
        }
    }
}
