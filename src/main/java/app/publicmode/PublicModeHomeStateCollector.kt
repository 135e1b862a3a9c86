package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Routes the result into avatarStateFlow through the shared collectBase handling.
 */
suspend fun PublicModeHomeViewModel.collectAvatar(result: ApiResult) {
    collectBase(this, avatarStateFlow, result)
}
