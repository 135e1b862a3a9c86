/*
 * Collector that hands each result to handleResult on the view model's sytalioCount rather than
 * its main state.
 */
package app.sytalio

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.report.nappychanges.SytalioViewModel

class SytalioThirdStateCollector(private val viewModel: SytalioViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: SytalioViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.sytalioCount, result)
    }
}
