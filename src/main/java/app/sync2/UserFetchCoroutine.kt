/*
 * Looks up one user by email. Invoking the object emits Loading, executes a UserRequest through
 * the repository context's remote with the centre id, email, token and user id, and emits either a
 * UserModel or an ErrorResult carrying the code and message.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.remote

import app.sync.UserRequest
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toUserModel

class UserFetchCoroutine(
    private val repository: RequestFactory,
    private val centreId: String,
    private val userToken: String,
    private val userId: String,
    private val email: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The completion argument is not kept; construction goes through the primary constructor.
     */
    constructor(repository: RequestFactory, centreId: String, userToken: String, userId: String, email: String, completion: Continuation<*>?) : this(repository, centreId, userToken, userId, email)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
    emit(Loading())

    val result = run {
            val service = repository.context.remote
        service.execute(
            UserRequest(service, centreId, email, userToken, userId, null),
        )
    }

    when (result) {
        is SuccessResult -> {
            // Null or empty data gives a SuccessResult whose model is null; otherwise only the
            // first entity is mapped and any further entries are ignored.
            val data = result.data as Collection<*>?
            val model: UserModel? =
                if (data.isNullOrEmpty()) null
                    else toUserModel((result.data as List<*>)[0] as UserEntity)

            emit(SuccessResult(data = model))
        }

        else -> emit(ErrorResult(code = result.code, message = result.message))
    }
    } }
}
