/*
 * Lets the view model receive results as a SuspendAction. run casts its value to ApiResult, so a
 * value of another type fails there, and emit forwards it to handleResult with mutableState.
 */
package app.taltezo

import api.ApiResult
import app.ui.base.SuspendAction
import au.com.dortelio.ui.reflections.taltezo.TalteZoViewModel
import app.ui.base.handleResult

class TalteZoFlowCollector(private val viewModel: TalteZoViewModel, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) = emit(value as ApiResult<*>)


    suspend fun emit(data: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableState, data)
    }
}
