/*
 * Logs a user in as a flow body: it emits Loading and posts the credentials, and on a logged_in
 * reply it saves the user before emitting the mapped UserModel. Any other reply, a save error or a
 * failed request ends in an ErrorResult.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.receiver.TaggedHolder
import app.state.UserRepositoryHolder
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import app.mapper.toUserModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginUserContinuation(
    private val repository: UserRepositoryHolder,
    private val username: String?,
    private val password: String?,
    private val deviceToken: String?
) : suspend (FlowCollector<ApiResult<UserModel>>) -> Unit {
    constructor(repository: UserRepositoryHolder, username: String?, password: String?, deviceToken: String?, completion: Continuation<*>?) : this(repository, username, password, deviceToken)

    override suspend fun invoke(collector: FlowCollector<ApiResult<UserModel>>) { with(collector) flow@{
    emit(Loading())

    val api = repository.api as TaggedHolder
        // Null credentials and a null device token are sent as empty strings.
        val result = api.postLogin(username.orEmpty(), password.orEmpty(), deviceToken.orEmpty()) as ApiResult<*>

        if (result is SuccessResult<*>) {
            val data = result.data as UserEntity?
        if (data?.result == "logged_in") {
            data.password = password
            // A non-null error means the account could not be stored
            val error: Exception? = coroutineScope(SaveUserCoroutine(data, repository))
                // Every save error, whatever its cause, is reported with the account_already_added
                // message.
                if (error == null) emit(SuccessResult(toUserModel(data)))
            else emit(ErrorResult(StringRes.account_already_added))
        } else {
            emit(ErrorResult(StringRes.err_login_fails))
        }
    } else {
        emit(ErrorResult(result.code, result.message))
    }
    } }
}
