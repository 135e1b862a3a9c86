package listener

import app.download.MapEntrySaver
import app.download.MediaUploader
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A finished upload of key: its snapshot is counted into the uploader's usage (MapEntrySaver) in
 * scope. kind tells the callers apart (3 = a file upload).
 */
class StorageCallback(
    private val scope: CoroutineScope,
    private val key: String,
    private val store: MediaUploader,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val snapshot = result as? UploadTask.TaskSnapshot ?: return
        scope.launch { MapEntrySaver(key, snapshot, store).save() }
    }
}
