package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying MenuItemObject go to mutableMenuState through handleResult.
 */
suspend fun collectHomeLFlow(
    viewModel: HomeViewModel,
    it: ApiResult<MenuItemObject>
): Unit = handleResult(viewModel, viewModel.mutableMenuState, it)
