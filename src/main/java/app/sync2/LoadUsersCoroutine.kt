/*
 * Loads users for a post page into a flow. It emits Loading, runs LoadUsersBlock through holder.X
 * with the post id, page and row, then emits the mapped user models or an ErrorResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.LoadUsersBlock
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

suspend fun loadUsersCoroutine(
    apiHolder: SessionHolder,
    post_id: String?,
    page: String?,
    row: String?,
    flowCollector: FlowCollector<ApiResult<*>>
) {
    flowCollector.emit(Loading())
    val apiResult = apiHolder.holder.X.let { it.execute(LoadUsersBlock(it, post_id, page, row, null)) }
    if (apiResult is SuccessResult) {
        (apiResult.data as List<*>?)?.map { EntityMapper.toUserModel(it as UserEntity) }?.let {
            flowCollector.emit(SuccessResult(it))
            // Returning here skips the error emit below, so exactly one result follows Loading.
            return
        }
    }
    // A failed call or a missing user list both end as an error
    flowCollector.emit(ErrorResult(apiResult.messageRes, apiResult.message))
}
