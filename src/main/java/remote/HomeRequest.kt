package remote

import api.ApiService
import api.ErrorResult
import api.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

/** Reads the centre's details and emits them, or the error, to the collector. */
suspend fun emitCentreInfo(api: ApiService, centreId: String, collector: FlowCollector<Any?>) {
    val result = try {
        val response = api.getCentreInfo(centreId)
        val body = response.body()
        if (response.isSuccessful && body != null) SuccessResult(body)
        else ErrorResult<Any>(message = response.message())
    } catch (e: Exception) {
        ErrorResult<Any>(message = e.message)
    }
    collector.emit(result)
}
