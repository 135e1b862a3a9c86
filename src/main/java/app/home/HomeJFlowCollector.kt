package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying MenuConfigObject go to mutableUiState through handleResult.
 */
suspend fun collectHomeJFlow(
    viewModel: HomeViewModel,
    it: ApiResult<MenuConfigObject>
): Unit = handleResult(viewModel, viewModel.mutableUiState, it)
