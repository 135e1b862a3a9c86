package app.alrilia.coroutines

import api.ApiResult
import au.com.dortelio.ui.alrilia.AlriLiaViewModel
import app.ui.base.handleResult

/**
 * Passes the call outcome into mutableState through the shared handleResult helper.
 */
suspend fun AlriLiaLoader(model: AlriLiaViewModel, receiver: ApiResult<Nothing>) {
    model.handleResult(model.mutableState, receiver)
}
