/*
 * Fetches the users for a role and emits a StaffChildMenuResult built from the response body, or
 * an error; no Loading value is emitted first.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.injection.StringRes
import app.menu.StaffChildMenuResult
import app.sync.ContextHolder
import au.com.dortelio.entity.UserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import okhttp3.ResponseBody as ApiResponse
import app.sync.fetchUsers

class FetchUsersCoroutine constructor(
    private val source: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val role: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        val provider = source.channelHolder
        val holder = provider.value as ContextHolder

        val response = holder.execute { fetchUsers(holder, centreId, userId, token, role) }
        when (response) {
            is SuccessResult -> {
                // string() consumes the whole body, so it is read once here and the same text
                // serves both the check and the parse.
                val json = (response.data as ApiResponse?)?.string()
                when {
                    // When f_2.e returns false for the body text, the invalid_user resource
                    // becomes the error code and no parsing happens.
                    !f_2.e(json) -> collector.emit(ErrorResult(code = StringRes.invalid_user))
                    else -> collector.emit(
                        SuccessResult(
                            StaffChildMenuResult(
                                try {
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type at runtime, so Gson builds UserEntity objects.
                                    val type = object : TypeToken<Iterable<UserEntity>>() {

                                    }.type
                                    Gson().fromJson<Iterable<UserEntity>>(json, type)
                                        .map { EntityMapper.toUser(it) }
                                } catch (ignored: Exception) {
                                    // Any exception during parsing or mapping still emits a
                                    // success with an empty list, so malformed JSON reaches the
                                    // collector as no users.
                                    arrayListOf()
                                },
                                true
                            )
                        )
                    )
                }
            }
            else -> collector.emit(ErrorResult(message = response.message))
        }
    }
}
