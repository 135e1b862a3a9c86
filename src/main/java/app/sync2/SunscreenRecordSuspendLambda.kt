/*
 * Records a sunscreen application for a child and reports the outcome as a flow. The body carries
 * who applied it, the token, the child's id and name, and the centre's id and name. It is sent
 * through the remote's binding. Only a reply whose result equals recorded counts as success,
 * emitted as SuccessResult(true).
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

class SunscreenRecordSuspendLambda(
    private val t: ReportRequestFactory,
    private val centreId: String,
    private val appliedBy: String,
    private val token: String,
    private val centreName: String,
    private val currentChild: ReportModel,
    private val appliedTime: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Ignores the Continuation and delegates to the primary constructor.
     */
    constructor(t: ReportRequestFactory, centreId: String, appliedBy: String, token: String, centreName: String, currentChild: ReportModel, appliedTime: String, completion: Continuation<*>?) : this(t, centreId, appliedBy, token, centreName, currentChild, appliedTime)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val jsonObject = JsonObject()
    jsonObject.addProperty("AppliedBy", appliedBy)
    jsonObject.addProperty("Token", token)
    jsonObject.addProperty("ChildId", currentChild.childId)
        jsonObject.addProperty("Child", currentChild.child)
    jsonObject.addProperty("CentreId", centreId)
    jsonObject.addProperty("Centre", centreName)
        val body = JsonBuilder.wrap(jsonObject, "AppliedTime", appliedTime, "sunscreen", jsonObject)

        val remote = t.context.remote
        // Unlike the other requests in these files, this goes through execute with the binding
        // named explicitly rather than through call.
        val result = remote.execute { remote.binding.updateSunscreen(body) }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return@flow
    }

    val baseEntity = result.data as BaseEntity?
    if (baseEntity?.result == "recorded") {
        emit(SuccessResult(true))
    } else {
        emit(ErrorResult(message = result.message))
    }
    } }
}
