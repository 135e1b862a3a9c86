/*
 * Extension on DietaryViewModel that hands a save result to handleResult, together with the
 * model's saveState.
 */
package app.dietary

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel

suspend fun DietaryViewModel.SaveDietaryCoroutine(result: ApiResult<*>) {
    handleResult(
        this@SaveDietaryCoroutine,
        this.saveState, result
    )
}
