package app.nottagged.coroutines

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.nottagged.NotTaggedViewModel

suspend fun loadNotTagged(
    model: NotTaggedViewModel, result: ApiResult<*>
) {
    // Delivers the result into model.mutableState through the shared handleResult helper.
    handleResult(model, model.mutableState, result)
}
