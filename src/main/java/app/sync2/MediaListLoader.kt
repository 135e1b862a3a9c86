/*
 * Loads one page of media posts for a centre and child as a suspend function that emits into a
 * FlowCollector: Loading first, then either the mapped post list or an error. The filtered flag
 * picks the request class, and otherwise the childId prefix picks the endpoint type string.
 */
package app.sync2

import kotlin.coroutines.Continuation
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.injection.StringRes
import app.sync.FilteredMediaRequest
import app.sync.MediaRequest
import app.sync.remote
import okhttp3.ResponseBody
import au.com.dortelio.entity.MediaEntity
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toPostModel

class MediaListLoader(
    private val filtered: Boolean,
    private val session: RoomRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    private val limit: Int,
    private val offset: Int
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    /**
     * The continuation parameter is accepted and discarded; this constructor just forwards the
     * other arguments.
     */
    constructor(filtered: Boolean, session: RoomRequests, centreId: String, userId: String, token: String, childId: String, limit: Int, offset: Int, completion: Continuation<*>?) : this(filtered, session, centreId, userId, token, childId, limit, offset)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Any?>>) { with(collector) flow@{
        emit(Loading())
        val client = session.channelHolder.remote
        val result = if (filtered) {
            client.execute(FilteredMediaRequest(client, centreId, userId, token, childId, limit, offset))
        } else {
            // Child-specific ids use the filtered endpoint, everything else the freemium one
            val type = if (childId.startsWith("childid_")) {
                "getfiltered"
            } else {
                "freemium"
            }
            // For example childid_12 sends getfiltered, while 12 sends freemium; limit and offset
            // pass through unchanged.
            client.execute(MediaRequest(client, type, centreId, userId, token, childId, limit, offset))
        }
        if (result is SuccessResult) {
            // ResponseBody.string reads the whole body into memory; null data yields a null
            // string.
            val decoded = (result.data as ResponseBody?)?.string()
            if (f_2.e(decoded)) {
                // A Gson exception, including the one !! throws when Gson returns null, yields an
                // empty list that is still emitted as success.
                val list = try {
                    Gson().fromJson<List<MediaEntity>>(
                        decoded,
                        MediaListToken().type
                    )!!
                } catch (e: Exception) {
                    listOf()
                }
                emit(SuccessResult(list.map { toPostModel(it) }))
            } else {
                emit(ErrorResult(StringRes.invalid_user))
            }
        } else {
            emit(ErrorResult(result.code, result.message))
        }
    } }
    }
