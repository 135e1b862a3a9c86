package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.QipEntity
import kotlinx.coroutines.flow.FlowCollector
import ne.EntityMapper

class QipUpload(
    val api: RoomRequests,
    val centre: String,
    val qipId: String,
    val token: String
) {
    suspend fun upload(channel: FlowCollector<ApiResult>) {
        channel.emit(Loading())

        val dispatcher = api.getDispatcher()
        // This is a single fetch keyed by centre, qipId and token.
        val request = qipRequest(dispatcher.getContext(), centre, qipId, token)
        val result = dispatcher.getContext().execute(request)

        if (result !is SuccessResult) {
            channel.emit(ErrorResult(result.messageRes, result.message))
            return
        }

        // A null entity still gives a SuccessResult, carrying null instead of a mapped model.
        val entity = result.data as QipEntity?

        channel.emit(SuccessResult(entity?.let { EntityMapper.toModel(it) }))
    }
}
