/*
 * Fetches one centre's QIP record by id from the remote service and emits Loading, then either an
 * ErrorResult or a SuccessResult holding the record mapped to a model.
 */
package app.sync2

import kotlin.coroutines.Continuation
import app.sync.remote
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.QipEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toQipModel

class QipUpload(
    val api: RoomRequests,
    val centre: String,
    val qipId: String,
    val token: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The continuation parameter is ignored; this matches the primary constructor.
     */
    constructor(api: RoomRequests, centre: String, qipId: String, token: String, completion: Continuation<*>?) : this(api, centre, qipId, token)

    override suspend fun invoke(channel: FlowCollector<ApiResult<Any?>>) {

        channel.emit(Loading())

        val dispatcher = api.channelHolder.remote
        val result = dispatcher.execute { dispatcher.binding.getCentreQip(centre, qipId, token) }


        if (result !is SuccessResult) {
            channel.emit(ErrorResult(result.messageRes, result.message))
            return
        }

        // A null entity yields SuccessResult(null) rather than an error; otherwise toQipModel
        // converts it.
        val entity = result.data as QipEntity?

        channel.emit(SuccessResult(entity?.let { toQipModel(it) }))
    }
}
