/*
 * Fetches one page of media for a centre, passing limit and skip on to MediaFetchAction. The flow
 * emits Loading and then either the mapped media list, passed through tb1.b, or the request's code
 * and message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.MediaFetchAction
import au.com.dortelio.entity.MediaEntity
import com.google.android.gms.internal.ads.tb1
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toMediaModel

class MediaFetchFlow(
    private val repository: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val limit: Int,
    private val skip: Int
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: RoomRequests, centreId: String, userId: String, token: String, limit: Int, skip: Int, completion: Continuation<*>?) : this(repository, centreId, userId, token, limit, skip)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{

    emit(Loading())
        // channelHolder's value is cast to ContextHolder, so any other type throws
        // ClassCastException before the request is made.
        val context = repository.channelHolder.value as ContextHolder
        val result = context.execute(MediaFetchAction(context, centreId, userId, token, limit, skip))


    if (result is SuccessResult) {
        val data = result.data as List<MediaEntity>?
            val mediaModel = data?.map { it.toMediaModel() }
        val entityList = tb1.b(mediaModel)
        emit(SuccessResult(entityList))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
    } }
}
