/*
 * Passes each collected ApiResult, with the model's deleteState, to handleResult, one call per
 * value.
 */
package app.calvotor

import api.ApiResult
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel
import app.ui.base.handleResult

class CalvoTorItemCollector(private val model: CalvoTorDetailsViewModel) {
    suspend fun collect(value: ApiResult<*>) {
        handleResult(model, model.deleteState, value)
    }
}
