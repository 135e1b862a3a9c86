package app.sytalio

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.nappychanges.SytalioViewModel

suspend fun collectSytalioCount(
    model: SytalioViewModel, result: ApiResult<SytalioCountModel>
) {
    // Writes into sytalioCount rather than the list state, so counts update on their own.
    handleResult(model, model.sytalioCount, result)
}
