package galneza

import api.ApiResult

/**
 * Passes the result to mutableReport through handleResult.
 */
suspend fun GalneZaViewModel.handleGalneZaFlow(result: ApiResult) {
    handleResult(mutableReport, result)
}
