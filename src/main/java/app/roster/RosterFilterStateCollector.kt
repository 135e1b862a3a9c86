/*
 * Passes a filter API result to the view model's filterState through handleResult.
 */
package app.roster

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.roster.RosterViewModel

suspend fun RosterViewModel.updateFilterState(it: ApiResult<*>) {
    handleResult(this@updateFilterState.filterState, it)
}
