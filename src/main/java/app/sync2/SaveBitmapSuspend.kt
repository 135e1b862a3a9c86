package app.sync2

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the URL the owner's client gives back from the upload (empty when it failed).
 */
suspend fun CoroutineScope.saveBitmap(
    owner: ClientHolder,
    bitmap: Bitmap?, fileName: String,
): String = owner.client.uploadBitmap(bitmap, fileName)
