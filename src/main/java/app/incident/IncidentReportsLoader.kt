/*
 * Hands each ApiResult to the parent incident reports view model's handleResult, always targeting
 * its incidentReportsState.
 */
package app.incident

import api.ApiResult
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsViewModel
import app.ui.base.handleResult

class IncidentReportsLoader(
    private val viewModel: ParentIncidentReportsViewModel
) {
    suspend fun load(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.incidentReportsState, result)
    }
}
