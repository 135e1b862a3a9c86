/*
 * Forwards each API result, with the model and its errorEvents flow, to handleResult.
 */
package app.programdetail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.programdetails.ProgramDetailViewModel

class ProgramDetailSecondFlowCollector(private val model: ProgramDetailViewModel) {

    suspend fun invoke(apiResult: ApiResult<*>) {
        handleResult(model, model.errorEvents, apiResult)
    }
}
