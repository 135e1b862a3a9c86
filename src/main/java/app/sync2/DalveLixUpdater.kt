package app.sync2

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.dalvelix.UpdateDalveLixResult
import app.sync.ContextHolder
import app.sync.UpdateDalveLixCall
import json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import util.JsonBuilder

class DalveLixUpdater(
    private val host: BottleRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val staffId: String,
    private val diaryIds: Array<String>,
    private val count: Int
) {

    fun update(): Flow<ApiResult<UpdateDalveLixResult>> = flow {
        emit(Loading())
        val repository = host.repository
        // diaryIds needs at least two entries: index 0 is the diary Id and index 1 the
        // description. Fewer entries throw.
        val ids = diaryIds.copyOf()
        val jsonObject = JsonUtils.createJsonObject(repository).apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
            addProperty("Staff", staffId)
            addProperty("Id", ids[0])
        }
        val body = JsonBuilder.addAndWrap(
            jsonObject,
            "Description", ids[1], "dalveLix", jsonObject,
        )
        val ctx = repository.dataSource as ContextHolder

        val result = ctx.call(UpdateDalveLixCall(ctx, body, null))
        // A failed call still emits SuccessResult, with ok set to false. count is echoed back
        // unchanged either way.
        if (result !is SuccessResult) {
            emit(SuccessResult(UpdateDalveLixResult(false, count)))
            return@flow
        }
        val data = result.data
        // Only the exact reply "dalvelix_updated" counts as success; null data gives false.
        val ok = data?.result == "dalvelix_updated"
        val result3 = UpdateDalveLixResult(ok, count)
        emit(SuccessResult(result3))
    }
}
