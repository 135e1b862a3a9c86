package app.sync2

import api.ErrorResult
import api.SuccessResult
import app.mapper.toInfoModel
import kotlinx.coroutines.flow.flow

/**
 * Unlike the other loaders, no Loading is emitted first.
 */
suspend fun centreInfo(
        api: InfoRepository,
        centreId: String,
        centreName: String
) = flow {

    val centreRequests = api.value

    // An empty centre name falls back to "Sydney"
    val name = centreName.takeIf {
        it.isNotEmpty()
    } ?: "Sydney"

    val apiService = centreRequests.apiService

    val output = apiService.execute {
        fetchCentreInfo(apiService, centreId, name)
    }

    if (output !is SuccessResult) {

        emit(ErrorResult(code = output.code, message = output.message))

        return@flow

    }

    // Only the first entry is used. Null or empty data gives a SuccessResult holding null, not an
    // error.
    val info = if (output.data.isNullOrEmpty()) null else output.data?.get(0)?.toInfoModel()

    emit(SuccessResult(info))

}
