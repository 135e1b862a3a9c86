package app.dietary

import api.ApiResult
import app.ui.base.BaseViewModel
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel

/**
 * Passes this view model, its allergyState and the load result to the shared handleResult.
 */
suspend fun DietaryViewModel.LoadDietaryCoroutine(result: ApiResult<*>) {
    BaseViewModel.handleResult(
        this@LoadDietaryCoroutine,
        this.allergyState,
        result
    )
}
