package app.velleren

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixViewModel

/**
 * The save result goes to mutableEvents, whereas loads update mutableState.
 */
suspend fun saveDalveLix(viewModel: AddDalveLixViewModel, data: ApiResult) =
    viewModel.handleResult(viewModel.mutableEvents, data)
