/*
 * Decodes a sampled bitmap from the request's URI, corrects its orientation, and delivers an
 * ImageLoadResult to PublishImageResultCoroutine on the main dispatcher. Cancellation is checked
 * before decoding and again before orientation, so a cancelled scope publishes nothing. Any
 * exception publishes a result that carries the exception and no bitmap.
 */
package app.imageprocessing

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.LoadImageCoroutine(
    request: ImageRequest,
) {
    try {
        if (isActive) {
            val uri = request.uri
            val decodeSampledBitmap = ImageUtils.decodeSampledBitmap(
                request.context,
                uri,
                request.minimumWidth,
                request.minimumHeight,
            )
            // This second check skips orientation work and publishing when cancellation arrives
            // during decoding.
            if (isActive) {
                val bitmapData = ImageUtils.orientateBitmap(
                    request.context,
                    decodeSampledBitmap.Z as Bitmap,
                    uri,
                )
                val imageLoadResult = ImageLoadResult(
                    request.uri,
                    bitmapData.bitmap as Bitmap?,
                    decodeSampledBitmap.Y,
                    bitmapData.actualWidth,
                    bitmapData.actualHeight,
                    bitmapData.isResized,
                    null,
                )
                withContext(Dispatchers.Main) {
                    app.imageprocessing.PublishImageResultCoroutine(imageLoadResult = imageLoadResult)
                }
            }
        }
    } catch (e: Exception) {
        // No bitmap exists here, so both sizes are zero and both flags are false.
        val imageLoadResult = ImageLoadResult(request.uri, null, 0, 0, false, false, e)
        withContext(Dispatchers.Main) {
            app.imageprocessing.PublishImageResultCoroutine(imageLoadResult = imageLoadResult)
        }
    }
}
