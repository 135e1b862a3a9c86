package app.sync2

import app.sync.ContextHolder
import app.sync.LoadUserListCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.UserEntity
import mapper.toUserModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResult<List<ReportModel>?>>.loadUserList(
    context: ApiClient, centreId: String, token: String, name: String?
) {
    emit(Loading())
    val holder = context.holder
    val service = holder.value as ContextHolder
    val result = service.execute(
        LoadUserListCall(service, centreId, token, name)
    )
    val successResult = result as? SuccessResult<*>
    // Failures become errors; a null list in a success becomes a null result, not an empty list.
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return
    }
    val data = (successResult.data as List<UserEntity>?)?.map {
        // The entity's name is overwritten with its child value before mapping, changing the
        // entity itself.
        it.apply {
            this.name = it.child
        }.toUserModel()
    }
    emit(SuccessResult(data))
}
