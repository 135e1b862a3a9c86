package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Menu configuration results go to mutableUiState through handleResult.
 */
suspend fun collectHomeJFlow(
    viewModel: HomeViewModel,
    it: ApiResult<*>
): Unit = handleResult(viewModel, viewModel.mutableUiState, it)
