/*
 * Loads one page of comments for a centre and user, mapping each returned entity to a
 * CommentModel. load returns a cold flow, so each collection sends the request again and emits
 * Loading before its single result.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.FetchCommentsCall
import app.sync.call
import au.com.dortelio.domain.model.CommentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper

class CommentListLoader(
    private val host: ClientHolder,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val pageIndex: Int,
    private val pageSize: Int
) {

    fun load(): Flow<ApiResult<List<CommentModel>?>> = flow<ApiResult<List<CommentModel>?>> {
        emit(Loading())
        // Throws ClassCastException if the dispatcher's value is not a ContextHolder.
        val ctx = host.dispatcher.value as ContextHolder
        val result = ctx.call(
            FetchCommentsCall(
                ctx,
                centreId,
                userId,
                token,
                pageIndex,
                pageSize,
                null,
            )
        )
        if (result !is SuccessResult<*>) {
            emit(ErrorResult(result.error, result.message))
            return@flow
        }
        val data = result.data
        // Null data gives SuccessResult(null), not an empty list.
        val models = data?.map { EntityMapper.toCommentModel(it) }
        emit(SuccessResult(models))
    }
}
