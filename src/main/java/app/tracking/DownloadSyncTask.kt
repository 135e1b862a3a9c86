package app.tracking

import app.download.BatchUploader
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import model.OptionalFieldsModel

/**
 * Success is emitted before BatchUploader runs. Its result follows in a second emission's data.
 */
suspend fun DownloadViewModel.DownloadSyncTask(models: List<UserDownloadModel>) {
    mutableProgress.emit(
        OptionalFieldsModel(
            isSuccess = true
        )
    )
    val uploadModels = BatchUploader(models, repository)
    mutableProgress.emit(
        OptionalFieldsModel(
            data = uploadModels
        )
    )
}
