package app.payslip

import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity
import databinding.ViewPdfBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Any failure ends in PdfErrorHandler.
 */
suspend fun PdfUrlLoader(
    activity: ViewPdfUrlActivity
) = try {
    // A missing intent or extra leaves pdfUrl null, so URL() throws into the catch.
    val pdfUrl = activity.intent?.getStringExtra("payslip_view_pdf_url")
    (activity.binding as ViewPdfBinding).pdfView.l(URL(pdfUrl).openStream())
        .also {
            it.b = PdfViewerCallback(activity)
            it.c = PdfViewerCallback(activity)
        }.a()
} catch (e: Exception) {
    // Report the failure on the main thread
    withContext(Dispatchers.Main) {
        PdfErrorHandler(activity)
    }
}
