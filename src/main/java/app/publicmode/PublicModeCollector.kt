package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeViewModel

/**
 * Routes the result into pinEvents through the shared collectBase handling.
 */
suspend fun PublicModeViewModel.collectPinEvents(result: ApiResult) {
    collectBase(this, pinEvents, result)
}
