package app.download

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import androidx.collection.ArrayMap
import app.helpers.ContextHelper
import au.com.dortelio.domain.model.MediaModel
import com.bumptech.glide.RequestManager
import com.google.firebase.storage.UploadTask
import com.google.firebase.storage.b_2
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import model.UploadProgressModel
import java.io.File

/** The address of a list of uploaded media, comma-separated ("" when an upload failed); uploadMediaList answers the project's model.UploadResultModel. */
class MediaUploadResult(@JvmField val mediaUrl: String)

/**
 * Uploads the app's media (files, pictures) to the file store (Firebase Storage; a local stand-in
 * here) and keeps the bytes each upload sent; channelRef carries the upload progress.
 */
class MediaUploader(
    @JvmField val storage: b_2,
    @JvmField val contextHelper: ContextHelper,
    @JvmField val glide: RequestManager,
    @JvmField val contentResolver: ContentResolver,
) {
    @JvmField val channelRef: ht.i0_2<Any?> = ht.j0_2.c(1, 16)
    @JvmField val usage = ArrayMap<String, Long>()

    /**
     * Uploads each media (a MediaModel, a file path or a content uri) under folder/category and
     * returns their addresses joined with ","; media already online keep their address.
     */
    suspend fun uploadMediaList(folder: String, isImage: Boolean, prefix: String, media: List<*>, itemId: String): model.UploadResultModel =
        coroutineScope {
            val urls = ArrayList<String>()
            for ((index, item) in media.withIndex()) {
                val source = when (item) {
                    is MediaModel -> item.uploadedUrl.ifEmpty { item.data.ifEmpty { item.mediaUrl.orEmpty() } }
                    else -> item?.toString().orEmpty()
                }
                if (source.startsWith("http")) {
                    urls.add(source)
                    continue
                }
                val path = localPath(source, index) ?: return@coroutineScope model.UploadResultModel(if (isImage) "image" else "file", "")
                val name = prefix + System.currentTimeMillis() + "_" + File(path).name
                val url = try {
                    FileUploader(this@MediaUploader, folder, if (isImage) "media" else "files", if (itemId.isEmpty()) name else "${Uri.encode(itemId)}/$name", path).upload(this)
                } finally {
                    if (source.startsWith("content:")) File(path).delete()
                }
                if (url.isEmpty()) return@coroutineScope model.UploadResultModel(if (isImage) "image" else "file", "")
                urls.add(url)
            }
            model.UploadResultModel(if (isImage) "image" else "file", urls.joinToString(","))
        }

    /**
     * Uploads a picture (a signature, a photo) under a new name into folder (the callers hand the
     * centre's alias folder, "alias/", or a name prefix); "" when it failed.
     */
    suspend fun uploadBitmap(bitmap: Bitmap, folder: String): String =
        BitmapUploader(bitmap, this, "signatures", folder.trim('/'), java.util.UUID.randomUUID().toString() + ".jpg").upload()

    /** Uploads a user's profile picture (the file at filePath) as fileName; "" when it failed. */
    suspend fun uploadUserPicture(fileName: String, userId: String, userType: String, filePath: String): String =
        coroutineScope { FileUploader(this@MediaUploader, userId, userType, fileName, filePath).upload(this) }

    /** A file path for source: itself, or a copy in the cache of a content uri's bytes. */
    private fun localPath(source: String, index: Int): String? {
        if (!source.startsWith("content:")) return Uri.parse(source).path ?: source
        val target = File(contextHelper.context.cacheDir, "upload_${System.currentTimeMillis()}_$index")
        val input = contentResolver.openInputStream(Uri.parse(source)) ?: return null
        input.use { s -> target.outputStream().use { s.copyTo(it) } }
        return target.path
    }

    companion object {
        /** The stored name of an upload: userId/category/itemId, empty parts left out. */
        @JvmStatic
        fun buildObjectPath(store: MediaUploader, userId: String, category: String, itemId: String): String =
            listOf(userId, category, itemId).filter { it.isNotEmpty() }.joinToString("/")

        /**
         * Records the finished uploads in map (bytes per file) and reports the progress of a batch
         * of count files on channelRef as an UploadProgressModel (files done of count). A suspend
         * function, as its callers' (MapSaver's) and its own continuation (MediaSaverContinuation) show.
         */
        @JvmStatic
        suspend fun computeUsage(store: MediaUploader, map: Map<String, UploadTask.TaskSnapshot>, count: Int) {
            synchronized(store.usage) {
                for ((key, snapshot) in map) {
                    store.usage[key] = snapshot.bytesTransferred
                }
                store.channelRef.tryEmit(UploadProgressModel(minOf(map.size, count).toLong(), count.toLong()))
            }
        }
    }
}
