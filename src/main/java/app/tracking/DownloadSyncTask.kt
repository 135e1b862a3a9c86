/*
 * Emits a success marker on the progress stream, runs a batch upload of the given models, then
 * emits the upload result on the same stream.
 */
package app.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.download.BatchUploader
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import model.OptionalFieldsModel

suspend fun DownloadViewModel.DownloadSyncTask(models: List<String>) {
    mutableProgress.emit(
        OptionalFieldsModel(
            isSuccess = true
        )
    )
    // coroutineScope waits for upload and any children it launches here, so the next emit sends a
    // finished result.
    val uploadModels = coroutineScope { BatchUploader(models, repository).upload(this) }
    mutableProgress.emit(
        OptionalFieldsModel(
            data = uploadModels
        )
    )
}

/** The coroutine that Java callers launch for the function above. */
class DownloadSyncTask(private val vm: DownloadViewModel, private val models: List<String>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = vm.DownloadSyncTask(models)
}
