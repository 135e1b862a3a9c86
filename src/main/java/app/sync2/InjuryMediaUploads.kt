package app.sync2

import android.graphics.Bitmap

// The picture uploads GalneZaSubmitter starts side by side: each returns the uploaded address,
// "" when the upload failed. Front is the signature of the person completing the report, back the
// witness's, photo the responsible person's (as GalneZaSubmitter stores them).

@Suppress("FunctionName")
suspend fun FrontMediaUpload(repository: ClientHolder, bitmap: Bitmap, injuryId: String): String =
    repository.client.uploadBitmap(bitmap, "front_${injuryId}_${System.currentTimeMillis()}")

@Suppress("FunctionName")
suspend fun BackMediaUpload(repository: ClientHolder, bitmap: Bitmap, injuryId: String): String =
    repository.client.uploadBitmap(bitmap, "back_${injuryId}_${System.currentTimeMillis()}")

@Suppress("FunctionName")
suspend fun PhotoMediaUpload(repository: ClientHolder, bitmap: Bitmap, injuryId: String): String =
    repository.client.uploadBitmap(bitmap, "photo_${injuryId}_${System.currentTimeMillis()}")

/** uploadMediaList under the argument names GalneZaSubmitter gives: the child's folder, the report's id. */
suspend fun app.download.MediaUploader.uploadMediaList(entityId: String, isAdd: Boolean, ids: String, mediaList: List<*>, childId: String) =
    uploadMediaList(folder = childId, isImage = isAdd, prefix = ids, media = mediaList, itemId = entityId)
