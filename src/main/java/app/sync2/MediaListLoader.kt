package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.FilteredMediaRequest
import app.sync.MediaRequest
import au.com.dortelio.entity.MediaEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mapper.toModel

class MediaListLoader(
    private val filtered: Boolean,
    private val session: RoomRequests,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    private val childId: String,
    private val offset: Int,
    private val limit: Int
) {

    /**
     * Emits Loading first, then exactly one SuccessResult or ErrorResult, whichever endpoint is
     * used.
     */
    suspend fun FlowCollector<ApiResult<Any?>>.load() {
        emit(Loading())
        val client = session.holder.value
        val result = if (filtered) {
            client.execute(
                request = FilteredMediaRequest(
                    offset = offset,
                    limit = limit,
                    client = client,
                    centreId = centreId,
                    userId = userId,
                    token = token,
                    childId = childId
                )
            )
        } else {
            // Child-specific ids use the filtered endpoint, everything else the freemium one
            val type = if (childId.startsWith("childid_")) {
                "getfiltered"
            } else {
                "freemium"
            }
            client.execute(
                request = MediaRequest(
                    client = client,
                    type = type,
                    token = token,
                    centreId = centreId,
                    userId = userId,
                    childId = childId,
                    offset = offset,
                    limit = limit
                )
            )
        }
        if (result is SuccessResult) {
            // The cast is nullable, so null data gives a null decoded value that is passed to the
            // check below.
            val data = result.data as ot.k0_2?
            val decoded = data?.y()
            // If this check fails, the caller gets invalid_user rather than an empty list.
            if (androidx.camera.extensions.internal.sessionprocessor.f_2.e(decoded)) {
                // A payload that fails to parse, or parses to null (the !! throws inside the try),
                // becomes an empty list, not an error.
                val list = try {
                    Gson().fromJson<List<MediaEntity>>(
                        decoded,
                        MediaTypeToken().type
                    )!!
                } catch (e: Exception) {
                    listOf()
                }
                emit(SuccessResult(list.map { it.toModel() }))
            } else {
                emit(ErrorResult(StringRes.invalid_user))
            }
        } else {
            emit(ErrorResult(result.code, result.message))
        }
    }

}
