package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Menu item results go to mutableMenuState through handleResult.
 */
suspend fun collectHomeLFlow(
    viewModel: HomeViewModel,
    it: ApiResult<*>
): Unit = handleResult(viewModel, viewModel.mutableMenuState, it)
