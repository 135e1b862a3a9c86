/*
 * Loads users for the given dm, centre and type. It emits Loading, then either an error with the
 * request's code and message or the entities mapped to user models.
 */
package app.sync2

import api.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.UserEntity
import app.mapper.toUserModel
import app.sync.remote
import remote.UsersEntity


class UserLoader(
    private val repository: RequestFactory,
    private val dm: String,
    private val centreId: String,
    private val type: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    constructor(repository: RequestFactory, dm: String, centreId: String, type: String, completion: Continuation<*>?) : this(repository, dm, centreId, type)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(repository) { with(collector) flow@{
    emit(Loading())
        val user = context.remote.let { it.execute(UsersEntity(it, dm, centreId, type)) }
    if (user !is SuccessResult) {
        emit(ErrorResult(user.code, user.message))
        return@flow
    }
        // Null data yields SuccessResult(null) rather than an empty list, and no sorting is
        // applied, so response order is kept.
        val userList = (user.data as List<UserEntity>?)?.map { toUserModel(it) }
    emit(SuccessResult(userList))
    } } }
}
