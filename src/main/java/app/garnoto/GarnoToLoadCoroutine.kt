/*
 * Passes a goals load result to handleResult, which updates the view model's mutableState.
 */
package app.garnoto

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.garnoto.goals.GarnoToViewModel

suspend fun loadChildGoals(
    model: GarnoToViewModel, result: ApiResult<*>
) {
    handleResult(model, model.mutableState, result)
}
