package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper
import remote.UsersEntity

/**
 * Emits Loading, then either the failure's code and message or the mapped users; null data gives a
 * null list.
 */
fun RequestFactory.loadUsers(dm: String, centreId: String, type: String) = flow {
    emit(Loading())
    val user = context.value.execute(UsersEntity(dm, centreId, type))
    if (user !is SuccessResult) {
        emit(ErrorResult(user.code, user.message))
        return@flow
    }
    val userList = (user.data as List<UserEntity>?)?.map { EntityMapper.userToModel(it) }
    emit(SuccessResult(userList))
}
