/*
 * Forwards each API result, with the view and its mutableState, to handleResult.
 */
package app.main

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.main.MainModelView

class MainModelViewFlowCollector(private val view: MainModelView) : suspend (ApiResult<*>) -> Unit {

    override suspend fun invoke(result: ApiResult<*>) {
        handleResult(view, view.mutableState, result)
    }
}
