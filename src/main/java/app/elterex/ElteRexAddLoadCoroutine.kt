package app.elterex

import api.ApiResult
import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel
import app.ui.base.handleResult

/**
 * Passes the API result into mutableState through handleResult.
 */
suspend fun ElteRexAddViewModel.loadElteRexAdd(
    result: ApiResult
) {
    handleResult(mutableState, result)
}
