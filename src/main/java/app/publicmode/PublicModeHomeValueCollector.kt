package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes the result into errorEvents through the shared collectBase handling.
 */
suspend fun PublicModeHomeViewModel.collectErrors(result: ApiResult) {
    collectBase(this, errorEvents, result)
}
