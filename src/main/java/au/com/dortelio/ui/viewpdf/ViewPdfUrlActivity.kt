/*
 * Shows a PDF named by intent extras. Screen setup launches a PdfUrlLoader on the IO dispatcher in
 * the lifecycle scope, so that work is cancelled along with the activity. The toolbar gets back
 * and download icons and a title. The showConnectionError override shows a toast and enqueues a
 * DownloadManager request for the same URL, saved into the public Downloads directory.
 */
package au.com.dortelio.ui.viewpdf

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.payslip.PdfUrlLoader
import au.com.dortelio.R
import au.com.dortelio.ui.base.BaseActivity
import databinding.ViewPdfBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.SessionHolder

class ViewPdfUrlActivity : BaseActivity<ViewPdfBinding>() {

    override fun inflateBinding(): ViewPdfBinding = ViewPdfBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.backButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.downloadButton.setImageResource(R.drawable.ic_action_download)

        // A null intent, a missing extra or an empty string all fall back to the R.string.pdf
        // title.
        val pdfTitle = intent?.getStringExtra("payslip_view_pdf_title")
        toolbarBinding.titleText.text =
            if (pdfTitle.isNullOrEmpty()) getString(R.string.pdf) else pdfTitle
    }

    override fun showConnectionError() {
        showToast(R.string.exo_download_downloading)
        val fileUrl = intent?.getStringExtra("payslip_view_pdf_url")
        // A missing extra gives 0, so a centre name X with id 42 saves as X_42.pdf, and without
        // the extra it saves as X_0.pdf.
        val recordId = intent?.getIntExtra("payslip_download_id", 0)
        val fileName = "${SessionHolder.getCentreName()}_$recordId"
        val request = DownloadManager.Request(Uri.parse(fileUrl)).run {
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "$fileName.pdf"
            )
            this
        }
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        showNetworkError()
        lifecycleScope.launch(Dispatchers.IO) {
            with(PdfUrlLoader(this@ViewPdfUrlActivity)) { invoke() }
        }
    }
}
