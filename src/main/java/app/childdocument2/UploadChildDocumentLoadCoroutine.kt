package app.childdocument2

import api.ApiResult
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel
import app.ui.base.handleResult

/**
 * Passes the API result into mutableState through handleResult.
 */
suspend fun UploadChildDocumentViewModel.loadUploadChildDocument(
    result: ApiResult<*>
) {
    handleResult(mutableState, result)
}
