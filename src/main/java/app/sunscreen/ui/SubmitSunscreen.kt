package app.sunscreen.ui

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel

/** Hands a sunscreen record's delete result to the details screen's submit events. */
class SubmitSunscreen(private val viewModel: SunscreenDetailViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handleResult(viewModel, viewModel.submitEvents, result as ApiResult<*>?)
    }
}
