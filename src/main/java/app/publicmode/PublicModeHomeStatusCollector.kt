package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes the result into toastEvents through the shared collectBase handling.
 */
suspend fun PublicModeHomeViewModel.collectToast(result: ApiResult) {
    collectBase(this, toastEvents, result)
}
