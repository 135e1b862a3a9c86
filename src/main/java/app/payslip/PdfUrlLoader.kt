package app.payslip

import app.injection.StringRes
import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity
import databinding.ViewPdfBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Opens the payslip PDF named by the "payslip_view_pdf_url" extra in the screen's PDF view. The
 * loading view is hidden once the document is shown or fails; any failure also shows
 * error_try_again.
 */
class PdfUrlLoader(private val activity: ViewPdfUrlActivity) {
    suspend operator fun invoke() {
        try {
            // A missing intent or extra leaves pdfUrl null, so URL() throws into the catch.
            val pdfUrl = activity.intent?.getStringExtra("payslip_view_pdf_url")
            val stream = URL(pdfUrl).openStream()
            withContext(Dispatchers.Main) {
                (activity.binding as ViewPdfBinding).pdfView.fromStream(stream)
                    .onLoad { activity.hideLoading() }
                    .onError { showError() }
                    .load()
            }
        } catch (e: Exception) {
            // Report the failure on the main thread
            withContext(Dispatchers.Main) { showError() }
        }
    }

    private fun showError() {
        activity.hideLoading()
        activity.showToast(StringRes.error_try_again)
    }
}
