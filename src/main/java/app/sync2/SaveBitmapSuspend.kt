/*
 * Uploads a bitmap under the given file name through the holder's client.
 */
package app.sync2

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveBitmap(
    owner: ClientHolder,
    bitmap: Bitmap, fileName: String,
): Any = owner.client.uploadBitmap(bitmap, fileName)
