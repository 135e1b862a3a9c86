package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.R
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitCurriculumEvaluation(
    private val repository: GeneratedComponentEntryPoint
) {

    suspend operator fun invoke(
        mediaUrls: List<String>?,
        mediaFolder: String,
        centreId: String,
        userId: String,
        token: String,
        programId: String,
        categoryId: String,
        day: String,
        evaluation: String
    ): Flow<ApiResult<Boolean>> = flow {
        emit(Loading())

        // A null or empty list skips the upload, and the evaluation is sent with no media URL.
        val mediaString = if (mediaUrls.isNullOrEmpty()) {
            ""
        } else {
            val uploadMedia = repository.uploader.uploadMediaList(mediaFolder, true, "", mediaUrls, "")
            // An empty URL from the upload aborts with upload_fails, and the evaluation is never
            // submitted.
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

        when (val result = repository.holder.remote.updateCurriculum(body)) {
            is SuccessResult<*> -> {
                val entity = (result.data as BaseEntity?)
                // A reply other than "updated", or no body, still emits a SuccessResult holding
                // false, so callers must check the value.
                emit(SuccessResult(entity?.result == "updated"))
            }
            else -> emit(ErrorResult(message = result.message))
        }
    }
}
