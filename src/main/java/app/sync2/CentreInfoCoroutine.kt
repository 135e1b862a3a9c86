/*
 * Fetches weather information for a centre and emits either the failure's code and message or the
 * first returned entry as an info model; unlike the other loaders, it emits no Loading first.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.SuccessResult
import app.mapper.toInfoModel
import app.sync.remote

class CentreInfoCoroutine(
    private val api: RequestFactory,
    private val centreId: String,
    private val centreName: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(api: RequestFactory, centreId: String, centreName: String, completion: Continuation<*>?) : this(api, centreId, centreName)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{


    // An empty centre name falls back to "Sydney"
    val name = centreName.takeIf {
        it.isNotEmpty()
    } ?: "Sydney"

        val apiService = api.context.remote

    val output = apiService.execute {
            apiService.binding.getCentreWeather(centreId, name)
    }

    if (output !is SuccessResult) {

        emit(ErrorResult(code = output.code, message = output.message))

        return@flow

    }

    // A null or empty list still gives a SuccessResult, holding null; entries after the first are
    // ignored.
    val info = if (output.data.isNullOrEmpty()) null else output.data?.get(0)?.toInfoModel()

    emit(SuccessResult(info))
    } }
}
