package media

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.upload.UploadClickListener
import au.com.dortelio.R
import au.com.dortelio.ui.upload.UploadActivity

/** The upload screen's media choice: it opens the media editor (photos, videos, files). */
class MediaDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_upload)
            .setPositiveButton(R.string.ok) { _, _ ->
                (activity as? UploadActivity)?.let { UploadClickListener(it, 3).onClick(null) }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    /** Shows how far the upload has got, in percent, as the open dialog's title. */
    fun setProgress(percent: Int) {
        (dialog as? AlertDialog)?.setTitle("$percent%")
    }
}
