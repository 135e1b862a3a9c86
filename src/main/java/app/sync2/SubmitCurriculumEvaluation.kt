/*
 * Submits a curriculum evaluation, uploading any attached media first and then posting the fields
 * wrapped under a "curriculum" key. The upload and the post are strictly ordered, because the
 * uploaded URL becomes part of the body; an empty upload URL ends the flow with an error before
 * any post is made. A successful call emits true only when the server answers "updated".
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.R
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import app.sync.call
import app.sync.remote

class SubmitCurriculumEvaluation(
    private val mediaUrls: List<String>?,
    private val repository: ApiRequestFactory,
    private val mediaFolder: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
    private val categoryId: String,
    private val day: String,
    private val evaluation: String
) : suspend (FlowCollector<ApiResult<Boolean>>) -> Unit {
    /**
     * Takes a Continuation that is ignored and forwards the remaining arguments to the primary
     * constructor.
     */
    constructor(
        mediaUrls: List<String>?, repository: ApiRequestFactory, mediaFolder: String, centreId: String, userId: String,
        token: String, programId: String, categoryId: String, day: String, evaluation: String, completion: Continuation<*>?,
    ) : this(mediaUrls, repository, mediaFolder, centreId, userId, token, programId, categoryId, day, evaluation)

    override suspend fun invoke(collector: FlowCollector<ApiResult<Boolean>>) { with(collector) flow@{
        emit(Loading())

        // A null or empty list skips the upload entirely and leaves the media string empty, which
        // later keeps the URL property out of the body.
        val mediaString = if (mediaUrls.isNullOrEmpty()) {
            ""
        } else {
            val uploadMedia = repository.client.uploadMediaList(mediaFolder, true, "", mediaUrls, "")
            // An empty URL from the upload is treated as failure.
            if (uploadMedia.mediaUrl.isEmpty()) {
                emit(ErrorResult(R.string.upload_fails))
                return@flow
            }
            uploadMedia.mediaUrl
        }

        val data = JsonObject()
        data.addProperty("Day", day)
        data.addProperty("Token", token)
        data.addProperty("UserId", userId)
        data.addProperty("ProgramId", programId)
        data.addProperty("CategoryId", categoryId)
        data.addProperty("Evaluation", evaluation)
        data.addProperty("CentreId", centreId)
        // The media URL is only sent when something was uploaded
        if (mediaString.isNotEmpty()) {
            data.addProperty("EvaluationMediaUrl", mediaString)
        }
        val body = JsonObject()
        body.add("curriculum", data)

        // Any result other than SuccessResult becomes an ErrorResult carrying that result's
        // message.
        when (val result = repository.dispatcher.remote.call { addExperienceEvaluation(body) }) {
            is SuccessResult<*> -> {
                val entity = (result.data as BaseEntity?)
                // A successful call with a null entity or any other result string still emits
                // SuccessResult(false), not an error, so callers must check the boolean.
                emit(SuccessResult(entity?.result == "updated"))
            }
            else -> emit(ErrorResult(message = result.message))
        }
    } }
}
