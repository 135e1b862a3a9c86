/*
 * Fetches the centre's useful websites and emits Loading, then the call's result, with a success's
 * list mapped to SettingModels; the whole flow runs on the IO dispatcher.
 */
package app.alrilia.coroutines

import api.ApiResult
import api.Loading
import api.SuccessResult
import app.mapper.toSettingModel
import app.sync.call
import app.sync.remote
import app.sync2.RoomRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The centre's helpful websites (GET centres/usefulwebsites), as SettingModels, for AlriLiaActivity. */
fun RoomRequests.getHelpfulWebsites(centreId: String, userId: String, token: String): Flow<ApiResult<*>> = flow {
    emit(Loading<Any?>())
    val result = channelHolder.remote.call { getUsefulWebsites(centreId, userId, token) }
    // A null success list becomes an empty one; any other result passes through unchanged.
    emit(if (result is SuccessResult) SuccessResult(result.data.orEmpty().map { toSettingModel(it) }) else result)
}.flowOn(Dispatchers.IO)
