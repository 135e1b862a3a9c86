package galneza

import api.ApiResult

/**
 * Passes the result to mutableUiState through handleResult.
 */
suspend fun GalneZaViewModel.handleGalneZaEvent(result: ApiResult) {
    handleResult(mutableUiState, result)
}
