/*
 * Fetches the meetings for a centre and user, and emits Loading, then either an ErrorResult
 * carrying the call's error and message or a SuccessResult of mapped MeetingModels. As a suspend
 * function of a FlowCollector, an instance can serve as a flow body, and each run sends the
 * request again.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote

import app.sync.FetchMeetingsCall
import au.com.dortelio.domain.model.MeetingModel
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toMeetingModel

class MeetingListLoader(
    private val host: ScheduleRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<List<MeetingModel>?>>) -> Unit {
    constructor(host: ScheduleRepository, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(host, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<MeetingModel>?>>) { with(collector) flow@{
        emit(Loading())
        val ctx = host.context.remote

        val result = ctx.execute(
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

        // Null data stays null instead of becoming an empty list.
        val result2 = result.data?.map {
            it.toMeetingModel()
        }

        emit(SuccessResult(result2))
    } }
}
