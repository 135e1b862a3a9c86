/*
 * Routes each ApiResult on StaffAddDocumentViewModel to handleResult, with mutableEvents as the
 * target.
 */
package app.staffadd

import api.ApiResult
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel
import app.ui.base.handleResult

internal suspend fun StaffAddDocumentViewModel.StaffAddDocumentCollector(it: ApiResult<*>) = handleResult(mutableEvents, it)
