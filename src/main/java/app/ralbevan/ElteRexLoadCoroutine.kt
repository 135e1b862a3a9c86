package app.ralbevan

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel

suspend fun loadRalbeVik(
    model: ElteRexViewModel, result: ApiResult<List<ElteRexResponseModel>>
) {
    // Delivers the result into model.mutableState through the shared handleResult helper.
    handleResult(model, model.mutableState, result)
}
