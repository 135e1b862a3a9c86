/*
 * Asks the server whether the media limit for one key is exceeded. It emits Loading, then either a
 * Boolean or an error that carries only the message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.call
import app.sync.remote
import kotlinx.coroutines.flow.FlowCollector

class OverLimitCheckJob(
    private val repo: EventRequests,
    private val key: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(repo: EventRequests, key: String, completion: Continuation<*>?) : this(repo, key)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) {
        collector.emit(Loading())

        val request = repo.channelHolder.remote.call { checkMediaLimit(key) }

        if (request is SuccessResult) {
            // The flag is true only when the reply's result is "over_limit". Any other reply,
            // including a missing one, gives false.
            collector.emit(SuccessResult(request.data?.result == "over_limit"))
        } else {
            collector.emit(ErrorResult(message = request.message))
        }
    }
}
