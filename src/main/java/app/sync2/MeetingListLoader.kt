package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.FetchMeetingsCall
import au.com.dortelio.domain.model.MeetingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper

class MeetingListLoader(
    private val host: MeetingLoaderHost,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {

    /**
     * Emits Loading, then one result. A failed call ends with an ErrorResult carrying its error
     * and message.
     */
    fun load(): Flow<ApiResult<List<MeetingModel>>> = flow {
        emit(Loading())
        val ctx = host.repository.dataSource as ContextHolder

        val result = ctx.call(
            FetchMeetingsCall(
                ctx,

                centreId,
                userId,
                token,
                null
            )
        )

        if (result !is SuccessResult) {
            emit(ErrorResult(result.error, result.message))
            return@flow
        }

        // Null data passes through as SuccessResult(null) rather than an empty list.
        val result2 = result.data?.map {
            EntityMapper.toMeetingModel(it)
        }

        emit(SuccessResult(result2))
    }
}
