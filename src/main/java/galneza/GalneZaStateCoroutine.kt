package galneza

import api.ApiResult

/**
 * Passes the result to mutableEvents through handleResult.
 */
suspend fun GalneZaViewModel.handleGalneZaState(result: ApiResult) {
    handleResult(mutableEvents, result)
}
