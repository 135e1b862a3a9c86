package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.reflections.AddUpdateReflectionResult
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import network.AddReflectionCall
import network.ApiClient
import network.UpdateReflectionCall
import resources.AppStrings

/**
 * Adds a new reflection when existingModel is null and updates that reflection otherwise. Emits
 * Loading, then one result.
 */
class ReflectionSaveFlow(
    private val mediaFiles: List<Pair<Int?, String>>?,
    private val repository: ReflectionRequestBuilder,
    private val centreId: String,
    private val existingModel: ReflectionModel?,
    private val title: String,
    private val reflection: String,
    private val reflectionType: String,
    private val notes: String,
    private val mediaUrls: String,
    private val isManager: Boolean,
    private val teamMembers: List<Int>,
    private val attachments: List<Int>,
    private val reflectionFields: Array<String>,
) {
    suspend fun collect(collector: FlowCollector<ApiResult<AddUpdateReflectionResult>>) {
        collector.emit(Loading())

        // Media is uploaded only when files are given; otherwise the uploaded URL is empty and no
        // upload runs. An empty URL from a real upload stops the flow before any add or update
        // call.
        val mediaUrl = when {
            mediaFiles.isNullOrEmpty() -> ""
            else -> {
                val uploadResult = repository.uploadRepository.uploadMediaList(
                    centreId = centreId,
                    isPhoto = true,
                    mediaType = "",
                    mediaFiles = mediaFiles,
                    mediaUrls = ""
                )
                when {
                    uploadResult.mediaUrl.isEmpty() -> {
                        collector.emit(ErrorResult(AppStrings.upload_fails))
                        return
                    }

                    else -> uploadResult.mediaUrl
                }
            }
        }

        // The two branches differ only in reflectionId and the call used: an empty id for an add,
        // the existing id for an update.
        val result = when (existingModel) {
            null -> {
                val reflectionJson = repository.buildReflectionJson(
                    reflectionTitle = title,
                    reflectionDescription = reflection,
                    reflectionType = reflectionType,
                    reflectionAbout = notes,
                    reflectionLink = mediaUrls,
                    reflectionId = "",
                    isManager = isManager,
                    uploadedMediaUrl = mediaUrl,
                    teamMembers = teamMembers,
                    attachments = attachments,
                    reflectionFields = *reflectionFields
                )
                val apiClient = repository.remote.X as ApiClient
                apiClient.safeCall(AddReflectionCall(apiClient, reflectionJson, null)) as ApiResult<*>
            }

            else -> {
                val reflectionJson = repository.buildReflectionJson(
                    reflectionTitle = title,
                    reflectionDescription = reflection,
                    reflectionType = reflectionType,
                    reflectionAbout = notes,
                    reflectionLink = mediaUrls,
                    reflectionId = existingModel.id,
                    isManager = isManager,
                    uploadedMediaUrl = mediaUrl,
                    teamMembers = teamMembers,
                    attachments = attachments,
                    reflectionFields = *reflectionFields
                )
                val apiClient = repository.remote.X as ApiClient
                apiClient.safeCall(UpdateReflectionCall(apiClient, reflectionJson, null)) as ApiResult<*>
            }
        }

        // Only a failed call is an error. An unexpected result string still gives a SuccessResult
        // with isSuccess false.
        if (result !is SuccessResult) {
            collector.emit(ErrorResult(message = result.message))
            return
        }

        val updateResult = when (existingModel) {
            null -> AddUpdateReflectionResult(
                isSuccess = (result.data as BaseEntity?)?.result == "reflection_added",
                updatedModel = null
            )

            else -> {
                // The returned model is built from a fresh model, not from the edited one.
                val updatedModel = ReflectionModel().copy(
                    title = reflectionFields[0],
                    reflection = reflectionFields[2],
                    reflectionType = reflectionFields[1],
                    notes = reflectionFields[3],
                    mediaUrls = mediaUrl,
                    isManager = isManager,
                    teamMembers = teamMembers
                )
                AddUpdateReflectionResult(
                    isSuccess = (result.data as BaseEntity?)?.result == "reflection_updated",
                    updatedModel = updatedModel
                )
            }
        }

        collector.emit(SuccessResult(updateResult))
    }
}
