package app.main

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.main.MainModelView

/**
 * Routes the post-limit check's result into the main view model's state; MainResultHandler reads
 * the answer from there.
 */
class OverLimitResultHandler(private val view: MainModelView) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        handleResult(view, view.mutableState, result)
    }
}
