package app.download

import android.graphics.Bitmap
import kotlinx.coroutines.tasks.await
import resource.ReleasableResource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class BitmapUploader(
    private val bitmap: Bitmap,
    private val cache: MediaUploader,
    private val userId: String,
    private val category: String,
    private val itemId: String
) {

    suspend fun upload(): String {

        return try {

            // scale down to 80 % of the original height, keeping the aspect ratio
            val targetHeight = bitmap.height * 80 / 100
            // Integer math: 1000 wide by 800 high gives 640 high and 1000*640/800 = 800 wide. A
            // height of 1 yields 0, and createScaledBitmap throws, which the catch handles.
            val targetWidth = bitmap.width * targetHeight / bitmap.height

            val resized = Bitmap.createScaledBitmap(
                bitmap,
                targetWidth,
                targetHeight,
                false
            )

            val stream = ByteArrayOutputStream()
            resized.compress(Bitmap.CompressFormat.JPEG, 90, stream)

            val metadata = ReleasableResource(10)
                .put("cacheControl", "private,max-age=300")
                .build()

            val objectPath = MediaUploader.buildObjectPath(
                cache,
                userId,
                category,
                itemId
            )

            val imageRef = cache.storage.reference
                .child("image")
                .child(objectPath)

            // Built before uploading but returned only on success.
            val publicUrl = "https://storage.googleapis.com/example-bucket/image/$objectPath"

            val uploadTask = imageRef.putStream(
                ByteArrayInputStream(stream.toByteArray()),
                metadata
            )

            val result = uploadTask.await()

            // Recycles the caller's bitmap once the upload finishes. If an exception is thrown,
            // the bitmap is left unrecycled.
            bitmap.recycle()

            // An empty string means failure, here and from the catch.
            if (result.error == null) publicUrl else ""

        } catch (e: Exception) {
            ""
        }
    }
}
