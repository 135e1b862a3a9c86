/*
 * Fetches a user list for one centre and reports it to a flow collector as a Loading value
 * followed by either an ErrorResult or a SuccessResult of mapped models. The class is itself a
 * suspend function over the collector, so each invoke runs one request with the constructor's
 * values.
 */
package app.sync2

import kotlin.coroutines.Continuation
import app.sync.ContextHolder
import app.sync.LoadUserListCall
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import app.mapper.toUserModel
import kotlinx.coroutines.flow.FlowCollector

class LoadUserList(
    private val context: RequestFactory2,
    private val centreId: String,
    private val token: String,
    private val name: String?
) : suspend (FlowCollector<ApiResult<List<UserModel>?>>) -> Unit {
    constructor(context: RequestFactory2, centreId: String, token: String, name: String?, completion: Continuation<*>?) : this(context, centreId, token, name)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<UserModel>?>>) { with(collector) flow@{
    emit(Loading())
        val service = context.context.holder

    val result = service.execute(
        LoadUserListCall(service, centreId, token, name)
    )
    val successResult = result as? SuccessResult<*>
    if (successResult == null) {
        emit(ErrorResult(result.messageRes, result.message))
        return@flow
    }
    // A null payload yields SuccessResult(null); otherwise each entity's name is overwritten in
    // place with its child before it is mapped to a UserModel.
    val data = (successResult.data as List<UserEntity>?)?.map {
            toUserModel(it.apply {
            this.name = it.child
            })

    }
    emit(SuccessResult(data))
    } }
}
