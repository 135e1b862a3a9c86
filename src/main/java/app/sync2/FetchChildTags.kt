/*
 * Fetches the child tags for a centre and user, and emits the outcome into whatever collector this
 * function object is invoked with. The raw response body is checked first; if the check fails,
 * only errors are emitted. Otherwise Gson parses the body into entities, which are mapped to
 * models and emitted once as a success.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import au.com.dortelio.R
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.entity.ChildTagEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import app.sync.call
import app.sync.remote
import kotlin.coroutines.Continuation

class FetchChildTags(
    private val repository: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<List<ChildTagModel>>>) -> Unit {
    /**
     * Accepts a Continuation that is never used and delegates to the primary constructor.
     */
    constructor(repository: RequestFactory, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(repository, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<ChildTagModel>>>) { with(collector) flow@{
        val apiResult = repository.context.remote.call { getChildTags(centreId, userId, token) }
        val rawData = apiResult.data?.string()
        // On failure, the string-resource error is emitted before the error carrying the API
        // message, and the labelled return skips parsing, so no success follows.
        if (!f_2.e(rawData)) {
            emit(ErrorResult(R.string.invalid_user))
            emit(ErrorResult(message = apiResult.message))
            return@flow
        }
        val childTags: ArrayList<ChildTagEntity>? =
            Gson().fromJson(rawData, object : TypeToken<ArrayList<ChildTagEntity>>() {}.type)
        // Null ids or tags become empty strings, and a null parse result becomes an empty list, so
        // a success always carries a non-null list.
        val result = childTags?.map { entity ->
            ChildTagModel(entity.id.orEmpty(), entity.tag.orEmpty())
        } ?: ArrayList()

        emit(SuccessResult(result))
    } }
}
