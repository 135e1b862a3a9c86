package app.injury.detail

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel

/**
 * Routes an injury detail fetch result into mutableState through handleResult.
 */
internal suspend fun InjuryDetailViewModel.handleDetailResult(result: ApiResult<Any?>) {
    handleResult(mutableState, result)
}
