/*
 * Uploads two signature bitmaps and an optional photo concurrently, then an optional media list,
 * writes the returned URLs into the injury model, and sends that model as a create or update
 * request. Results go to the supplied flow collector: an error result if a signature or media-list
 * upload returns an empty URL, and otherwise a success result whose flag shows whether the request
 * itself succeeded. invoke needs the caller's coroutine scope to launch the uploads, and it
 * changes the injury model in place.
 */
package app.sync2

import android.graphics.Bitmap
import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import app.injection.StringRes
import app.injury.detail.UpdateInjuryResult
import app.sync.ContextHolder
import app.sync.InjuryCreateRequest
import app.sync.InjuryUpdateRequest
import au.com.dortelio.domain.model.InjuryModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class GalneZaSubmitter(
    private val photoBitmap: Bitmap?,
    private val emit: FlowCollector<ApiResult<UpdateInjuryResult>>,
    private val mediaList: List<*>,
    private val repository: ClientHolder,
    private val injuryId: String,
    private val injuryModel: InjuryModel,
    private val isNew: Boolean,
    private val frontBitmap: Bitmap,
    private val backBitmap: Bitmap,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Parallel media upload with async/await
        val deferredFrontSign = scope.async { FrontMediaUpload(repository, frontBitmap, injuryId) }
        val deferredBackSign = scope.async { BackMediaUpload(repository, backBitmap, injuryId) }
        // The photo upload starts only when photoBitmap is non-null; otherwise deferredPhoto stays
        // null.
        val deferredPhoto = photoBitmap?.let {
            scope.async {
                PhotoMediaUpload(
                    repository,
                    it,
                    injuryId
                )
            }
        }

        // All uploads are started before any await, so they run concurrently; awaiting them in
        // order does not serialise them.
        val frontSignUrl = deferredFrontSign.await()
        val backSignUrl = deferredBackSign.await()
        // A missing photo becomes an empty URL, and the photo URL is not checked below, so the
        // report proceeds without it.
        val photoUrl = deferredPhoto?.await() ?: ""

        // Business rule: If a signature upload fails, emit error and exit
        if (frontSignUrl.isEmpty() || backSignUrl.isEmpty()) {
            emit.emit(ErrorResult(StringRes.injury_report_media_fails))
            return
        }

        var mediaUrl = ""
        if (mediaList.isNotEmpty()) {
            // Conditional media list upload
            val result = repository.client.uploadMediaList(
                entityId = injuryId,
                isAdd = true,
                ids = "",
                mediaList = mediaList,
                childId = injuryModel.childId
            )

            // Business rule: If media list upload fails, emit error and exit
            if (result.mediaUrl.isEmpty()) {
                emit.emit(ErrorResult(StringRes.injury_report_media_fails))
                return
            }

            mediaUrl = result.mediaUrl
        }

        // Model update with media URLs
        injuryModel.witnessSignature = backSignUrl
        injuryModel.personCompletingSignature = frontSignUrl
        // The back bitmap's URL is stored as witnessSignature, the front one as
        // personCompletingSignature, and the photo URL, which may be empty, as rpSignature.
        injuryModel.rpSignature = photoUrl
        injuryModel.mediaUrl = mediaUrl

        // API request and response handling
        val response = if (isNew) {
            // Both branches serialise the model with f_2.c and differ only in the request type
            // chosen by isNew.
            val dispatcher = repository.dispatcher
            val data = f_2.c(injuryModel)
            val contextHolder = dispatcher.value as ContextHolder
            contextHolder.execute(
                InjuryCreateRequest(
                    contextHolder, data
                )
            )
        } else {
            val dispatcher = repository.dispatcher
            val data = f_2.c(injuryModel)
            val contextHolder = dispatcher.value as ContextHolder
            contextHolder.execute(
                InjuryUpdateRequest(
                    contextHolder, data
                )
            )
        }
        // A SuccessResult is emitted even when the request fails; only the boolean inside it is
        // false when the response is not a SuccessResult.
        emit.emit(SuccessResult(UpdateInjuryResult("", response is SuccessResult<*>, isNew)))
    }
}
