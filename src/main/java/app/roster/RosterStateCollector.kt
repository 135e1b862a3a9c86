/*
 * Passes a roster API result to the view model's rosterState through handleResult.
 */
package app.roster

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.roster.RosterViewModel

suspend fun RosterViewModel.updateRosterState(it: ApiResult<*>) {
    handleResult(this@updateRosterState.rosterState, it)
}
