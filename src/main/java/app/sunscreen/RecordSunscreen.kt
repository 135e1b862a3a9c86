/*
 * Builds a cold flow that records one sunscreen application: it emits Loading, posts the body
 * through the service binding, then emits SuccessResult(true) on a 2xx response, or otherwise an
 * ErrorResult with the HTTP status message or the exception's message. Nothing is sent until the
 * flow is collected, and each collection posts again.
 */
package app.sunscreen

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync2.ReportRequestFactory
import au.com.dortelio.domain.model.ReportModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Records that sunscreen was put on a child at [time] (POST tasks/sunscreen/update): Loading,
 * then true, or the error.
 */
fun ReportRequestFactory.recordSunscreen(
    centreId: String, userId: String, token: String, centreName: String, report: ReportModel, time: String,
): Flow<ApiResult<*>> = flow {
    emit(Loading<Any>())
    val sunscreen = JsonObject().apply {
        addProperty("CentreId", centreId)
        addProperty("CentreName", centreName)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("ChildId", report.childId)
        addProperty("Child", report.child)
        addProperty("AppliedTime", time)
    }
    // The fields are nested under a "sunscreen" key, giving {"sunscreen": {CentreId, ...,
    // AppliedTime}}.
    val body = JsonObject().apply { add("sunscreen", sunscreen) }
    try {
        val response = (context.X as ContextHolder).binding.updateSunscreen(body)
        if (response.isSuccessful) emit(SuccessResult(true))
        else emit(ErrorResult<Boolean>(message = response.message()))
    } catch (e: Exception) {
        emit(ErrorResult<Boolean>(message = e.message))
    }
}
