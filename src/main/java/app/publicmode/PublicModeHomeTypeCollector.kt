package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes the result into successEvents through the shared collectBase handling.
 */
suspend fun PublicModeHomeViewModel.collectSuccess(result: ApiResult) {
    collectBase(this, successEvents, result)
}
