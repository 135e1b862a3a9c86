/*
 * Fetches the hazard list for a centre and emits Loading, then either an error carrying the
 * result's code and message or the entries mapped to HazardModel in their original order.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toHazardModel
import app.sync.remote
import au.com.dortelio.domain.model.HazardModel
import au.com.dortelio.entity.HazardEntity

class HazardLoadCoroutine(
    private val centreRequests: RequestFactory,
    private val centreId: String,
    private val centreName: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(centreRequests: RequestFactory, centreId: String, centreName: String, token: String, completion: Continuation<*>?) : this(centreRequests, centreId, centreName, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())


        val apiService = centreRequests.context.remote

    val output = apiService.execute {
            apiService.binding.getRalbeVik(centreId, centreName, token)
    }

    if (output !is SuccessResult) {

        emit(ErrorResult(code = output.code, message = output.message))

        return@flow

    }

    // A null body gives a SuccessResult holding null rather than an empty list.
    val entityList: List<HazardModel>? = output.data?.map(HazardEntity::toHazardModel)

    emit(SuccessResult(entityList))
    } }
}
