package checkin

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.altavio.AltaVioViewModel
import kotlin.coroutines.Continuation

/**
 * Collects the staff check-in screen's room list: each result (loading, the rooms, or the error)
 * becomes the screen's ui state, which AltaVioCallback mode 0 shows.
 */
class StaffCheckInCollector(private val viewModel: AltaVioViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(viewModel: AltaVioViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(result: ApiResult<*>) {
        viewModel.handleResult(viewModel.mutableUiState, result)
    }
}
