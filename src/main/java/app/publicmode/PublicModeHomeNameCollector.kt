/*
 * Sends a PIN result to pinStateFlow through the shared collectBase handler.
 */
package app.publicmode

import api.ApiResult
import app.ui.base.collectBase
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

suspend fun PublicModeHomeViewModel.collectPin(result: ApiResult<*>) {
    collectBase(this, pinStateFlow, result)
}
