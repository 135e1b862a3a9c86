package app.imageprocessing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import com.google.android.gms.internal.ads.aj0
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File
import java.io.FileOutputStream

/** A picture to load: where it is and the smallest size it is wanted at. */
class ImageRequest(val context: Context, val uri: Uri, val minimumWidth: Int, val minimumHeight: Int)

/** A loaded picture: the bitmap, its sample size, its rotation and flips, or the error. */
class ImageLoadResult(
    val uri: Uri,
    val bitmap: Bitmap?,
    val sampleSize: Int,
    val degreesRotated: Int,
    val flipHorizontally: Boolean,
    val flipVertically: Boolean,
    val error: Exception?,
)

/** A bitmap turned upright: the bitmap, the degrees it was turned and whether it was mirrored. */
class OrientedBitmap(val bitmap: Bitmap, val actualWidth: Int, val actualHeight: Boolean, val isResized: Boolean)

/** A saved (cropped) picture: the bitmap, the file it was written to, the error, the sample size. */
class ImageResult(val bitmap: Bitmap?, val uri: Uri?, val error: Exception?, val sampleSize: Int)

/** Loaded pictures, for whoever waits for them. */
val imageLoadResults = MutableSharedFlow<ImageLoadResult>(extraBufferCapacity = 8)

suspend fun PublishImageResultCoroutine(imageLoadResult: ImageLoadResult) {
    imageLoadResults.emit(imageLoadResult)
}

/**
 * A picture to crop and save: its source (uri or bitmap), how to decode, turn and bound it, and
 * where to write it. The result goes to onResult.
 */
class ImageSaver(
    val context: Context,
    val uri: Uri?,
    val bitmap: Bitmap?,
    val inSampleSize: Int,
    val requiredWidth: Int,
    val requiredHeight: Int,
    val minimumWidth: Int,
    val minimumHeight: Int,
    val maximumWidth: Int,
    val maximumHeight: Int,
    val degreeRange: Int,
    val aspectRatio: Boolean,
    val scaleToFit: Boolean,
    val useDiskCacheAsNecessary: Boolean,
    val backgroundColor: Int,
    val saveDirectory: File,
    val saveFileName: String,
    val outputCompressFormat: Bitmap.CompressFormat,
    private val onResult: (ImageResult) -> Unit,
) {
    fun publishResult(result: ImageResult) = onResult(result)
}

/** Bitmap decoding, turning, bounding and writing for app/imageprocessing. */
object ImageUtils {
    /** Decodes uri at the largest power-of-two sample size that keeps it at least minW x minH. */
    fun decodeSampledBitmap(context: Context, uri: Uri, minW: Int, minH: Int): aj0 {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (minW > 0 && minH > 0 && bounds.outWidth / (sample * 2) >= minW && bounds.outHeight / (sample * 2) >= minH) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("cannot decode $uri")
        return aj0(bitmap, sample)
    }

    /** Turns bitmap upright as its EXIF orientation says. */
    fun orientateBitmap(context: Context, bitmap: Bitmap, uri: Uri): OrientedBitmap {
        val orientation = try {
            context.contentResolver.openInputStream(uri).use { s ->
                if (s == null) ExifInterface.ORIENTATION_NORMAL
                else ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
            else -> 0
        }
        val flipH = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || orientation == ExifInterface.ORIENTATION_TRANSPOSE
        val flipV = orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        return OrientedBitmap(transform(bitmap, degrees, flipH, flipV), degrees, flipH, flipV)
    }

    private fun transform(bitmap: Bitmap, degrees: Int, flipH: Boolean, flipV: Boolean): Bitmap {
        if (degrees == 0 && !flipH && !flipV) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        matrix.postScale(if (flipH) -1f else 1f, if (flipV) -1f else 1f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Decodes uri with inSampleSize, turned by degrees, bounded as cropBitmap bounds. */
    fun cropBitmapFromUri(
        context: Context, uri: Uri, inSampleSize: Int, requiredWidth: Int, requiredHeight: Int,
        minimumWidth: Int, minimumHeight: Int, maximumWidth: Int, maximumHeight: Int,
        degrees: Int, keepAspect: Boolean, scaleToFit: Boolean, useDiskCache: Boolean,
    ): aj0 {
        val options = BitmapFactory.Options().apply { this.inSampleSize = maxOf(1, inSampleSize) }
        val decoded = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("cannot decode $uri")
        val turned = transform(decoded, degrees, false, false)
        return cropBitmap(turned, options.inSampleSize, requiredWidth, minimumHeight, maximumWidth, maximumHeight, scaleToFit, useDiskCache)
    }

    /** Scales bitmap to requiredWidth (keeping its shape) inside maximumWidth x maximumHeight. */
    fun cropBitmap(
        bitmap: Bitmap, inSampleSize: Int, requiredWidth: Int, minimumHeight: Int, maximumWidth: Int,
        maximumHeight: Int, scaleToFit: Boolean, useDiskCache: Boolean,
    ): aj0 {
        var width = if (requiredWidth > 0) requiredWidth else bitmap.width
        var height = bitmap.height * width / maxOf(1, bitmap.width)
        if (scaleToFit && maximumWidth > 0 && maximumHeight > 0 && (width > maximumWidth || height > maximumHeight)) {
            val f = minOf(maximumWidth.toFloat() / width, maximumHeight.toFloat() / height)
            width = (width * f).toInt()
            height = (height * f).toInt()
        }
        height = maxOf(height, minimumHeight, 1)
        val result = if (width == bitmap.width && height == bitmap.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, maxOf(1, width), height, true)
        return aj0(result, maxOf(1, inSampleSize))
    }

    /** Turns bitmap by degrees onto a background of backgroundColor. */
    fun resizeBitmap(bitmap: Bitmap, degrees: Int, keepAspect: Boolean, backgroundColor: Int): Bitmap {
        val turned = transform(bitmap, degrees, false, false)
        val out = Bitmap.createBitmap(turned.width, turned.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(backgroundColor)
        canvas.drawBitmap(turned, 0f, 0f, null)
        return out
    }

    /** Writes bitmap to directory/fileName in format and gives the file's uri. */
    fun writeBitmapToUri(context: Context, bitmap: Bitmap, directory: File, fileName: String, format: Bitmap.CompressFormat): Uri {
        directory.mkdirs()
        val file = File(directory, fileName)
        FileOutputStream(file).use { bitmap.compress(format, 90, it) }
        return Uri.fromFile(file)
    }
}
