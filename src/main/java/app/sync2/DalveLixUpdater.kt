/*
 * Submits an update for one diary entry, emitting Loading and then one SuccessResult that carries
 * an UpdateDalveLixResult. The count passed in is returned unchanged inside every result, whatever
 * the outcome. The payload holds the identity fields and the entry id, and is passed with the
 * description to JsonBuilder.wrap before being sent through the remote context of host.
 */
package app.sync2

import kotlin.coroutines.Continuation
import json.JsonBuilder
import com.google.gson.JsonObject
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.dalvelix.UpdateDalveLixResult
import app.sync.remote

import app.sync.UpdateDalveLixCall
import kotlinx.coroutines.flow.FlowCollector

class DalveLixUpdater(
    private val host: NoticeRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val staffId: String,
    private val diaryIds: Array<String>,
    private val count: Int
) : suspend (FlowCollector<ApiResult<UpdateDalveLixResult>>) -> Unit {
    constructor(host: NoticeRequests, centreId: String, userId: String, token: String, staffId: String, diaryIds: Array<String>, count: Int, completion: Continuation<*>?) : this(host, centreId, userId, token, staffId, diaryIds, count)

    override suspend fun invoke(collector: FlowCollector<ApiResult<UpdateDalveLixResult>>) { with(collector) flow@{
        emit(Loading())
        // diaryIds must hold at least two elements: index 0 is sent as Id and index 1 as
        // Description, and a shorter array throws ArrayIndexOutOfBoundsException.
        val ids = diaryIds.copyOf()
        val jsonObject = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("Staff", staffId)
            addProperty("Id", ids[0])
            // Every submit of the diary dialog marks the task done (the row is marked done too).
            addProperty("IsTaskCompleted", true)
        }
        val body = JsonBuilder.wrap(
            jsonObject,
            "Description", ids[1], "dalveLix", jsonObject,
        )
        val ctx = host.dispatchStore.remote

        val result = ctx.execute(UpdateDalveLixCall(ctx, body, null))
        if (result !is SuccessResult) {
            // A failed call is not reported as ErrorResult; it becomes a SuccessResult whose flag
            // is false, so collectors see the same result type either way.
            emit(SuccessResult(UpdateDalveLixResult(false, count)))
            return@flow
        }
        val data = result.data
        // Only the exact reply "dalvelix_updated" counts as success; null data gives false.
        val ok = data?.result == "dalvelix_updated"
        val result3 = UpdateDalveLixResult(ok, count)
        emit(SuccessResult(result3))
    } }
}
