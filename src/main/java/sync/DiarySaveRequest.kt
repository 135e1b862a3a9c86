package sync

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.execute
import app.sync.remote
import app.sync2.ReflectionRequestBuilder
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import au.com.dortelio.R
import kotlin.coroutines.Continuation

/**
 * Saves a new staff diary entry (AddDalveLixActivity): uploads the picked media first (under the
 * centre's folder, as the reflections do), then posts staff/diary/add with
 * {"dalveLix": {CentreId, UserId, Token, Title, Type, StartDateTime, EndDateTime, Description,
 * MediaUrl, ArrayStaffIds}}. Emits Loading, then one result: true when the service answers
 * "dalvelix_added".
 */
class DiarySaveRequest(
    private val mediaFiles: List<*>?,
    private val repository: ReflectionRequestBuilder,
    private val centreAlias: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val staffIds: List<*>,
    private val title: String,
    private val type: String,
    private val startTime: String,
    private val endTime: String,
    private val description: String,
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    constructor(mediaFiles: List<*>?, repository: ReflectionRequestBuilder, centreAlias: String, centreId: String, userId: String, token: String, staffIds: List<*>, title: String, type: String, startTime: String, endTime: String, description: String, completion: Continuation<*>?) : this(mediaFiles, repository, centreAlias, centreId, userId, token, staffIds, title, type, startTime, endTime, description)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) {
        collector.emit(Loading())

        // No media gives an empty MediaUrl; a failed upload stops before the entry is posted.
        val mediaUrl = if (mediaFiles.isNullOrEmpty()) "" else {
            val uploaded = repository.client.uploadMediaList(centreAlias, true, "", mediaFiles, "").mediaUrl
            if (uploaded.isEmpty()) {
                collector.emit(ErrorResult(R.string.upload_fails))
                return
            }
            uploaded
        }

        val entry = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Title", title)
            addProperty("Type", type)
            addProperty("StartDateTime", startTime)
            addProperty("EndDateTime", endTime)
            addProperty("Description", description)
            addProperty("MediaUrl", mediaUrl)
            add("ArrayStaffIds", JsonArray().apply { staffIds.forEach { add(it?.toString()) } })
        }
        val body = JsonObject().apply { add("dalveLix", entry) }
        val client = repository.context.remote
        val result = client.execute { client.binding.addDalveLix(body) }
        if (result !is SuccessResult) {
            collector.emit(ErrorResult(message = result.message))
            return
        }
        collector.emit(SuccessResult((result.data as BaseEntity?)?.result == "dalvelix_added"))
    }
}
