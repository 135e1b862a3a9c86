/*
 * Works as a suspend collector: each ApiResult goes to handleResult, targeting the view model's
 * eventFlow.
 */
package app.ui.fragment

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel

class MedicationDetailHFlowCollector(
    private val viewModel: MedicationDetailViewModel
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.eventFlow, result)
    }
}
