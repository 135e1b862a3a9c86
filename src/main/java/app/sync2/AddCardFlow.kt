/*
 * Runs the add-card request as a suspending flow body: it emits Loading, executes AddCardRequest
 * with the given payload on the remote service, and reports the outcome as a Boolean.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.sync.AddCardRequest
import app.sync.remote
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class AddCardFlow(
    private val repository: ChildRequests,
    private val payload: JsonObject,
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ChildRequests, payload: JsonObject, completion: Continuation<*>?) : this(repository, payload)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        collector.emit(Loading())
        val service = repository.channelHolder.remote

        when (val result = service.execute(AddCardRequest(service, payload))) {
            is SuccessResult -> {
                // True only when the response entity's result equals "card_added"; null data gives
                // false.
                val added = (result.data as BaseEntity?)?.result == "card_added"
                collector.emit(SuccessResult(added))
            }
            else -> {
                // Any non-success result is also reported as SuccessResult(false), so collectors
                // receive no error code or message.
                collector.emit(SuccessResult(false))
            }
        }
    }
}
