/*
 * The delete request body combines the changer id, token and record id with the centre id, and the
 * outcome is read from the response entity's result field.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.SytalioChangeRequest
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Deletes one sytalio change record by id and reports Loading, then a Boolean or an error.
 */
internal class SytalioChangeDeleter(
    private val holder: ReportRequestFactory,
    private val centreId: String,
    private val changeBy: String,
    private val token: String,
    private val id: String,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * Secondary constructor that ignores the continuation argument and delegates to the primary
     * one.
     */
    constructor(holder: ReportRequestFactory, centreId: String, changeBy: String, token: String, id: String, completion: Continuation<*>?) : this(holder, centreId, changeBy, token, id)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading<Boolean>())

        val data = JsonObject().apply {
            addProperty("ChangeBy", changeBy)
            addProperty("Token", token)
            addProperty("Id", id)
        }
        // Adds the centre id and nests the payload under "sytalioChange"
        val body = JsonBuilder.wrap(data, "CentreId", centreId, "sytalioChange", data)

        val service = holder.context.remote
        val request = service.execute(SytalioChangeRequest(service, body, null))
        if (request !is SuccessResult) {
            // Unlike the other senders, only the message is copied into the error, so the
            // request's code is not passed on.
            emit(
                ErrorResult(message = request.message)
            )
            return@flow
        }

        // The value is true only when the response data is a BaseEntity whose result equals
        // "deleted". A null entity or any other result still produces SuccessResult(false) rather
        // than an error.
        emit(
            SuccessResult(
                (request.data as BaseEntity?)?.result == "deleted"
            )
        )
    } }
    }
