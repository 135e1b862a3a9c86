package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.EntityMapper
import app.messageboard.MessageBoardResult
import app.sync.ApiService
import app.sync.FetchMediaRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<*>>.FetchMediaAction(
    factory: ReportRequestFactory,
    token: String,
    centreId: String,
    userId: String,
    mediaId: String
) {
    emit(Loading())
    val service = factory.context.X as ApiService
    val request = service.execute(FetchMediaRequest(service, token, centreId, userId, mediaId, null))

    if (request !is SuccessResult) {
        emit(ErrorResult(message = request.message))
        return
    }

    // A success with no data still succeeds, with a null media list rather than an empty one.
    request.data?.let {
        val mediaModel = EntityMapper.toMediaModel(entity = it)
        // The single mapped item is wrapped in a one-element list.
        val medias = arrayListOf(mediaModel)
        val result = MessageBoardResult(medias, false)
        emit(SuccessResult(result))
    } ?: run {
        val result = MessageBoardResult(null, false)
        emit(SuccessResult(result))
    }
}
