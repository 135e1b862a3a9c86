/*
 * Saves a reflection, either adding a new one or updating an existing one, and reports progress
 * and the outcome to a flow collector. Invoking it emits Loading and uploads any media files
 * first. It then builds the request JSON through ReflectionRequestBuilder and sends an add or
 * update call, depending on whether an existing model was given. On success it emits the server's
 * confirmation flag and, for an update, a model rebuilt locally. Any failure emits one ErrorResult
 * and ends the run.
 */
package app.sync2

import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.reflections.AddUpdateReflectionResult
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import network.AddReflectionCall
import app.sync.remote
import network.UpdateReflectionCall
import au.com.dortelio.R

class ReflectionSaveFlow(
    private val mediaFiles: List<*>?,
    private val repository: ReflectionRequestBuilder,
    private val centreAlias: String,
    private val existingModel: ReflectionModel?,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centreName: String,
    private val staffName: String,
    private val isDraft: Boolean,
    private val teamMembers: List<*>,
    private val outcomes: List<*>,
    private val reflectionFields: Array<String>,
) : suspend (FlowCollector<ApiResult<AddUpdateReflectionResult>>) -> Unit {
    constructor(mediaFiles: List<*>?, repository: ReflectionRequestBuilder, centreAlias: String, existingModel: ReflectionModel?, centreId: String, userId: String, token: String, centreName: String, staffName: String, isDraft: Boolean, teamMembers: List<*>, outcomes: List<*>, reflectionFields: Array<String>, completion: Continuation<*>?) : this(mediaFiles, repository, centreAlias, existingModel, centreId, userId, token, centreName, staffName, isDraft, teamMembers, outcomes, reflectionFields)

    override suspend fun invoke(collector: FlowCollector<ApiResult<AddUpdateReflectionResult>>) {
        collector.emit(Loading())

        val mediaUrl = when {
            // A null or empty media list skips the upload and sends an empty media URL.
            mediaFiles.isNullOrEmpty() -> ""
            else -> {
                val uploadResult = repository.client.uploadMediaList(centreAlias, true, "", mediaFiles, "")
                when {
                    // An empty URL from the upload counts as a failure, so no save request is
                    // sent.
                    uploadResult.mediaUrl.isEmpty() -> {
                        collector.emit(ErrorResult(R.string.upload_fails))
                        return
                    }

                    else -> uploadResult.mediaUrl
                }
            }
        }

        // The existing model picks the call: null means an add with an empty reflection id, and
        // otherwise it is an update carrying that model's id.
        val result = when (existingModel) {
            null -> {
                // reflectionFields is spread into the builder's trailing varargs.
                val reflectionJson = ReflectionRequestBuilder.buildReflectionJson(repository, centreId, userId, token, centreName, staffName, "", isDraft, mediaUrl, teamMembers, outcomes, *reflectionFields)
                val apiClient = repository.context.remote
                apiClient.execute(AddReflectionCall(apiClient, reflectionJson, null))
            }

            else -> {
                val reflectionJson = ReflectionRequestBuilder.buildReflectionJson(repository, centreId, userId, token, centreName, staffName, existingModel.id, isDraft, mediaUrl, teamMembers, outcomes, *reflectionFields)
                val apiClient = repository.context.remote
                apiClient.execute(UpdateReflectionCall(apiClient, reflectionJson, null))
            }
        }

        if (result !is SuccessResult) {
            collector.emit(ErrorResult(message = result.message))
            return
        }

        val updateResult = when (existingModel) {
            // An add reports only whether the reply was "reflection_added", and no model is
            // returned.
            null -> AddUpdateReflectionResult((result.data as BaseEntity?)?.result == "reflection_added", null)

            else -> {
                // The returned model is built from the edited one.
                val edited = existingModel
                // The model is built from the edited model and the submitted values, not from the
                // reply. reflectionFields needs at least four entries here, and its indexes 2 and
                // 1 fill the third and fourth constructor arguments in that swapped order. Team
                // members are stored as their toString text.
                val updatedModel = ReflectionModel(
                    edited.id, reflectionFields[0], reflectionFields[2], reflectionFields[1], reflectionFields[3], mediaUrl,
                    edited.staffId, edited.managersFeedback, edited.staff, isDraft, edited.dateAdded, edited.nqs, edited.nqsId,
                    edited.theorists, edited.theoristsId, edited.mtopOutcomes, edited.mtopOutcomesId, teamMembers.map { it.toString() },
                    edited.outcomeIds, edited.kindyOutcomes, edited.aboriginalWay, edited.outcomes
                )
                // The flag is true only for a "reflection_updated" reply, but the rebuilt model is
                // returned either way.
                AddUpdateReflectionResult((result.data as BaseEntity?)?.result == "reflection_updated", updatedModel)
            }
        }

        collector.emit(SuccessResult(updateResult))
    }
}
