/*
 * Deletes one sunscreen record on the server and reports progress through a flow collector.
 * Invoking the instance emits Loading, sends the four identifiers wrapped under a "sunscreen" key
 * through the remote data source, then emits either an ErrorResult with the call's message or a
 * SuccessResult holding a Boolean.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.sync.remote

class DeleteSunscreenContinuation(
    private val repository: ScheduleRepository,
    private val centreId: String,
    private val appliedBy: String,
    private val token: String,
    private val itemId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: ScheduleRepository, centreId: String, appliedBy: String, token: String, itemId: String, completion: Continuation<*>?) : this(repository, centreId, appliedBy, token, itemId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
	emit(Loading())
	val json = JsonObject()
	json.addProperty("AppliedBy", appliedBy)
	json.addProperty("Token", token)
	json.addProperty("CentreId", centreId)
	json.addProperty("Id", itemId)
	val object1 = JsonObject()
	object1.add("sunscreen", json)
        val dataSource = repository.context.remote
        val apiResult = dataSource.execute { dataSource.binding.deleteSunscreen(object1) }

	// Any non-success result ends the flow here, so a failed call never reaches the Boolean below.
	if (apiResult !is SuccessResult) {
		emit(ErrorResult(message = apiResult.message))
		return@flow
	}
	// True only when the body's result equals "deleted"; a null body or any other value gives
	// SuccessResult(false), not an error.
	emit(SuccessResult((apiResult.data as BaseEntity?)?.result == "deleted"))
    } }
}
