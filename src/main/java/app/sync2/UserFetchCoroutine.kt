package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.UserRequest
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

/**
 * Emits Loading, then one result: the first returned user, null, or the request's error.
 */
internal suspend fun FlowCollector<ApiResult<*>>.fetchUser(
    repository: CentreRepository,
    centreId: String,
    userToken: String,
    userId: String,
    email: String,
) {
    emit(Loading())

    val result = run {
        val service = repository.holder.service as ContextHolder
        service.execute(
            UserRequest(service, centreId, email, userToken, userId, null),
        )
    }

    when (result) {
        is SuccessResult -> {
            val data = result.data as Collection<*>?
            val model: UserModel? =
                if (data.isNullOrEmpty()) null
                else EntityMapper.toUserModel((result.data as List<*>)[0] as UserEntity)

            emit(SuccessResult(data = model))
        }

        else -> emit(ErrorResult(code = result.code, message = result.message))
    }
}
