package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.GetChecklistRequest
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.entity.ChecklistEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

class GetChecklistFlow(
    private val repository: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    private val sessionId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading())
        val ctx = repository.context
        val service = ctx.service
        when (val result = service.execute(GetChecklistRequest(service, centreId, userId, token, childId, sessionId))) {
            is SuccessResult -> {
                // Only the first entity is mapped. A null or empty list gives a null model, which
                // is still emitted as a success.
                val entities = result.data as List<ChecklistEntity>?
                val model: CheckListModel? =
                    if (!entities.isNullOrEmpty()) EntityMapper.toCheckListModel(entities[0]) else null
                collector.emit(SuccessResult(model))
            }
            else -> {
                // Unlike most of the flows here, the error keeps the response code as well as the
                // message.
                collector.emit(ErrorResult(result.code, result.message))
            }
        }
    }
}
