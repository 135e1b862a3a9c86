/*
 * Hands each ApiResult to the upload view model's handleResult, always targeting its uploadState.
 */
package app.upload

import api.ApiResult
import au.com.dortelio.ui.upload.UploadViewModel
import app.ui.base.handleResult

class UploadDataLoader(
    private val viewModel: UploadViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.uploadState, result)
    }
}
