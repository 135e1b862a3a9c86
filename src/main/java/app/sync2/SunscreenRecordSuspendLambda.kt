package app.sync2

import json.JsonBuilder
import com.google.gson.JsonObject
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import app.sync.ContextHolder
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult

/**
 * Emits Loading first, then exactly one SuccessResult(true) or one ErrorResult.
 */
private suspend fun FlowCollector<ApiResult<Any?>>.sunscreenRecord(
    t: ReportRepository,
    centreId: String,
    appliedBy: String,
    token: String,
    centreName: String,
    currentChild: ReportModel,
    appliedTime: String
) {
    emit(Loading())

    val dataSource = t.dataSource
    val jsonObject = JsonObject()
    jsonObject.addProperty("AppliedBy", appliedBy)
    jsonObject.addProperty("Token", token)
    jsonObject.addProperty("ChildId", currentChild.childId)
    jsonObject.addProperty("Child", currentChild.childName)
    jsonObject.addProperty("CentreId", centreId)
    jsonObject.addProperty("Centre", centreName)
    val body = JsonBuilder.wrap(jsonObject, "AppliedTime", appliedTime, "sunscreen", jsonObject)

    val remote = dataSource.X as ContextHolder
    val result = remote.safeRun { remote.sunscreen(body) }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return
    }

    // The record counts as saved only when the server's result text equals "recorded". A null
    // entity or any other text ends as an error.
    val baseEntity = result.data as BaseEntity?
    if (baseEntity?.result == "recorded") {
        emit(SuccessResult(true))
    } else {
        emit(ErrorResult(message = result.message))
    }
}
