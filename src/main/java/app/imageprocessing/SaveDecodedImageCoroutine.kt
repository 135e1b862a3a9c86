/*
 * Writes the resized bitmap to the saver's directory and file name in its compress format, then
 * publishes the bitmap with the resulting URI.
 */
package app.imageprocessing

import android.graphics.Bitmap
import com.google.android.gms.internal.ads.aj0

internal suspend fun ImageSaver.SaveDecodedImageCoroutine(
    scaledBitmap: Bitmap,
    decodeSampledBitmap: aj0,
) {
    val uri = ImageUtils.writeBitmapToUri(
        context, scaledBitmap, saveDirectory, saveFileName, outputCompressFormat
    )

    publishResult(ImageResult(scaledBitmap, uri, null, decodeSampledBitmap.Y))
}
