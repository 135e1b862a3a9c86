package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying EventCountModel go to mutableBadgeCount through handleResult.
 */
suspend fun collectHomeHFlow(
    viewModel: HomeViewModel,
    it: ApiResult<EventCountModel>
): Unit = handleResult(viewModel, viewModel.mutableBadgeCount, it)
