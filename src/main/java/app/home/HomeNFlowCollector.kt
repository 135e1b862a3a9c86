package app.home

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.home.HomeViewModel

/**
 * Results carrying InboxBadgeModel go to mutableEventCount through handleResult.
 */
suspend fun collectHomeNFlow(
    viewModel: HomeViewModel,
    it: ApiResult<InboxBadgeModel>
): Unit = handleResult(viewModel, viewModel.mutableEventCount, it)
