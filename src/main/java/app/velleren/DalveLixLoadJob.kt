package app.velleren

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixViewModel

/**
 * The load result goes to mutableState, whereas saves report through mutableEvents.
 */
suspend fun loadDalveLix(viewModel: AddDalveLixViewModel, data: ApiResult) =
    viewModel.handleResult(viewModel.mutableState, data)
