/*
 * Deletes a card on the server as a suspendable flow body. It emits Loading, builds a JSON object
 * holding the centre id, user id and token, and has JsonBuilder add the card id under a "card"
 * parent. It then runs a DeleteCardRequest on the remote service and emits either a success flag
 * or an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote
import app.sync.DeleteCardRequest
import kotlinx.coroutines.flow.FlowCollector

class DeleteCardAction(
    private val storylineHolder: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val cardId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is not used; this constructor only forwards the other values to the
     * primary constructor.
     */
    constructor(storylineHolder: ReportRequests, centreId: String, userId: String, token: String, cardId: String, completion: Continuation<*>?) : this(storylineHolder, centreId, userId, token, cardId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val request = JsonObject().also {
        it.addProperty("CentreId", centreId)
        it.addProperty("UserId", userId)
        it.addProperty("Token", token)
    }
    val json = JsonBuilder.wrap(
        request,
        key = "CardId",
        value = cardId,
        parent = "card",
        data = request
    )

        val service = storylineHolder.channelHolder.remote
    when (val entity = service.execute(DeleteCardRequest(service, json, null))) {
        is SuccessResult -> {
            // A success reply whose result is anything other than "card_deleted", including null
            // data, is emitted as SuccessResult(false) rather than as an error.
            val response = entity.data?.result == "card_deleted"
            emit(SuccessResult(response))
        }

        else -> {
            emit(
                ErrorResult(
                    code = entity.code,
                    message = entity.message
                )
            )
        }
    }
    } }
}
