/*
 * Fetches a single media item and emits it as a MessageBoardResult. It emits Loading, runs a
 * FetchMediaRequest through the remote service reached via the factory's context, and stops with
 * an ErrorResult when the call fails.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toMediaModel
import app.messageboard.MessageBoardResult
import app.sync.remote

import app.sync.FetchMediaRequest
import kotlinx.coroutines.flow.FlowCollector

class FetchMediaAction(
    private val factory: ReportRequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val mediaId: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is discarded; only the first five values reach the primary
     * constructor.
     */
    constructor(factory: ReportRequestFactory, centreId: String, userId: String, token: String, mediaId: String, completion: Continuation<*>?) : this(factory, centreId, userId, token, mediaId)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())
        val service = factory.context.remote
    val request = service.execute(FetchMediaRequest(service, token, centreId, userId, mediaId, null))

    // Only the message is carried over here; the error code from the failed call is dropped.
    if (request !is SuccessResult) {
        emit(ErrorResult(message = request.message))
        return@flow
    }

    // For example, a non-null entity becomes a one-element list, while null data emits a result
    // with a null list, never an error.
    request.data?.let {
            val mediaModel = it.toMediaModel()
        val medias = arrayListOf(mediaModel)
        val result = MessageBoardResult(medias, false)
        emit(SuccessResult(result))
    } ?: run {
        val result = MessageBoardResult(null, false)
        emit(SuccessResult(result))
    }
    } }
}
