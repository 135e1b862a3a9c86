/*
 * Passes a message API result to the view model's messageEvents through handleResult.
 */
package app.roster

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.roster.RosterViewModel

suspend fun RosterViewModel.sendMessageEvent(it: ApiResult<*>) {
    handleResult(this@sendMessageEvent.messageEvents, it)
}
