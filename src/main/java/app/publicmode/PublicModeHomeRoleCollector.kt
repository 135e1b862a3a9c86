package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes the result into loadingEvents through the shared collectBase handling.
 */
suspend fun PublicModeHomeViewModel.collectLoading(result: ApiResult) {
    collectBase(this, loadingEvents, result)
}
