package app.roster

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.roster.RosterViewModel

/**
 * Passes each load result to rosterLoadState through the shared handleResult.
 */
suspend fun RosterViewModel.updateRosterLoadState(it: ApiResult<Any>) {
    handleResult(this@updateRosterLoadState.rosterLoadState, it)
}
