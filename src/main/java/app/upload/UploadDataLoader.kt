package app.upload

import api.ApiResult
import au.com.dortelio.ui.upload.UploadViewModel
import base.handleResult

/**
 * Feeds the result into uploadState through the shared handleResult helper.
 */
class UploadDataLoader(
    private val viewModel: UploadViewModel
) {
    /**
     * Suspends, so callers must run inside a coroutine.
     */
    suspend fun load(result: ApiResult) {
        viewModel.handleResult(viewModel.uploadState, result)
    }
}
