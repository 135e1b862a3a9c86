package app.receiver

import api.ApiResult
import api.ApiService
import app.common.BaseTask
import app.sync.ContextHolder
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * A remote data source over the REST service (the ContextHolder's ApiService): runs one service
 * call and gives its ApiResult.
 */
class ApiClient(@JvmField val holder: ContextHolder) : BaseTask() {

    @JvmField val service: ApiService = holder.binding

    /** Sends the user's name and centre (POST users/update). */
    suspend fun doUpdateUserProfile(payload: JsonObject): ApiResult<*> = execute { service.updateUser(payload) }
}
