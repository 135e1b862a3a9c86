package app.calvotor

import api.ApiResult
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.ui.base.handleResult

/**
 * Routes each ApiResult into the model's calvoTorState through handleResult.
 */
class CalvoTorGroupCollector(private val model: CalvoTorDetailsViewModel) {
    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.calvoTorState, value)
    }
}
