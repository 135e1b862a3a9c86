package documents

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.documents.DocumentSync
import au.com.dortelio.ui.documents.list.DocumentActivity
import kotlinx.coroutines.launch

/**
 * Result of the add (kind 0) and detail (kind 1) screens started from the documents list: when
 * either ends with RESULT_OK the list is loaded again.
 */
class DocumentResultCallback(private val activity: DocumentActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch { DocumentSync(viewModel, activity.documentStaff)(this) }
        }
    }
}
