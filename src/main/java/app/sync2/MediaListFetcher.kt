/*
 * Fetches one page of media for a centre and staff member and emits it as a MediaList. After
 * Loading, it runs a MediaListRequest through the dispatch store's remote and reads the raw
 * response body as text. It then parses the text with Gson into MediaEntity items and maps each
 * one to a MediaModel. Both success paths pass hasMore through unchanged.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.messageboard.MediaList
import app.sync.MediaListRequest
import app.sync.remote
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.entity.MediaEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper
import okhttp3.ResponseBody as k0_2
import app.injection.StringRes

internal class MediaListFetcher(
    private val repository: CentreRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val page: Int,
    private val pageSize: Int,
    private val filter: String,
    private val hasMore: Boolean,
) {

    suspend fun fetch(collector: FlowCollector<ApiResult<Any>>) {
        collector.emit(Loading())

        val contextHolder = repository.dispatchStore
        val result = contextHolder.remote.execute(
            MediaListRequest(
                page,
                pageSize,
                contextHolder.remote,
                centreId,
                staffId,
                token,
                filter
            )
        )

        if (result !is SuccessResult<*>) {
            // Only the message is forwarded here, without a code.
            collector.emit(ErrorResult(message = result.message))
            return
        }

        // string() consumes the OkHttp body, so it can be read only once.
        val data = (result.data as k0_2?)?.string()
        // When f_2.e returns false for the body text, the fetch stops with the invalid_user string
        // resource.
        if (!f_2.e(data)) {
            collector.emit(ErrorResult(StringRes.invalid_user))
            return
        }

        try {
            // The TypeToken keeps the generic element type, so Gson builds MediaEntity objects
            // instead of untyped maps.
            val type = object : TypeToken<ArrayList<MediaEntity>>() {}.type
            val entities = Gson().fromJson<ArrayList<MediaEntity>>(data, type)
            val mediaItems = arrayListOf<MediaModel>()
            for (e in entities) {
                mediaItems.add(EntityMapper.toMedia(e))
            }

            collector.emit(SuccessResult(MediaList(mediaItems, hasMore)))
        } catch (e: Exception) {
            // A parse or mapping failure still emits success, with a null list and the same
            // hasMore, so collectors must handle a null list.
            collector.emit(SuccessResult(MediaList(null, hasMore)))
        }
    }
}
