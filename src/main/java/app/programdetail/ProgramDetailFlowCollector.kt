/*
 * Forwards each API result, with the model and its updateEvents flow, to handleResult.
 */
package app.programdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.programdetails.ProgramDetailViewModel

class ProgramDetailFlowCollector(private val model: ProgramDetailViewModel) {

    suspend fun invoke(apiResult: ApiResult<*>) {
        handleResult(model, model.updateEvents, apiResult)
    }
}
