package app.download

import androidx.collection.ArrayMap
import com.google.firebase.storage.UploadTask

class MapEntrySaver(
    private val key: String,
    private val value: UploadTask.TaskSnapshot,
    private val store: MediaUploader
) {
    suspend fun save() {
        val entry = Pair(key, value)
        // A fresh one-entry map per call, so computeUsage sees only this key.
        val map = ArrayMap<String, UploadTask.TaskSnapshot>(1)
        map.put(entry.first, entry.second)
        MediaUploader.computeUsage(store, map, 1)
    }
}
