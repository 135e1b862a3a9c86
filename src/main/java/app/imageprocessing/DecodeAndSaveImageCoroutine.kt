/*
 * Turns an ImageSaver's source (its URI when set, otherwise its bitmap) into a cropped, then
 * resized, bitmap, and hands the write to a child coroutine on the IO dispatcher. The crop result
 * feeds resizeBitmap, and both the resized bitmap and the crop result go to
 * SaveDecodedImageCoroutine, which writes the file and publishes the outcome. A saver with neither
 * source, or a failure before the hand-off, is published as an ImageResult with no bitmap or URI.
 */
package app.imageprocessing

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.DecodeAndSaveImageCoroutine(
    saver: ImageSaver,
) {
    try {
        // When the scope is already cancelled, nothing is decoded and nothing is published.
        if (isActive) {
            val uri = saver.uri
            val bitmap = saver.bitmap
            val decodeSampledBitmap = when {
                // The URI wins: when both uri and bitmap are set, the bitmap is ignored.
                uri != null -> {
                    ImageUtils.cropBitmapFromUri(
                        saver.context,
                        uri,
                        saver.inSampleSize,
                        saver.requiredWidth,
                        saver.requiredHeight,
                        saver.minimumWidth,
                        saver.minimumHeight,
                        saver.maximumWidth,
                        saver.maximumHeight,
                        saver.degreeRange,
                        saver.aspectRatio,
                        saver.scaleToFit,
                        saver.useDiskCacheAsNecessary,
                    )
                }

                bitmap != null -> ImageUtils.cropBitmap(
                    bitmap,
                    saver.inSampleSize,
                    saver.requiredWidth,
                    saver.minimumHeight,
                    saver.maximumWidth,
                    saver.maximumHeight,
                    saver.scaleToFit,
                    saver.useDiskCacheAsNecessary,
                )

                else -> {
                    // The return leaves the whole function, so no resize or save follows.
                    saver.publishResult(ImageResult(null, null, null, 1))
                    return
                }
            }
            val scaledBitmap = ImageUtils.resizeBitmap(
                decodeSampledBitmap.Z as Bitmap,
                saver.degreeRange,
                saver.aspectRatio,
                saver.backgroundColor,
            )
            // Exceptions thrown inside this launched child are not caught by the surrounding try;
            // they go to the scope instead.
            launch(Dispatchers.IO) {
                saver.SaveDecodedImageCoroutine(
                    scaledBitmap = scaledBitmap,
                    decodeSampledBitmap = decodeSampledBitmap,
                )
            }
        }
    } catch (e: Exception) {
        saver.publishResult(ImageResult(null, null, e, 1))
    }
}
