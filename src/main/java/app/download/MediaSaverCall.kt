package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** BatchUploader's form of MediaSaver: saves the media at key (its url), stamped timestamp. */
fun MediaSaver(key: String, timestamp: Long, store: MediaUploader) = MediaSaverCall(MediaSaver(key, timestamp, store, null))

class MediaSaverCall(private val saver: MediaSaver) {
    @Suppress("UNCHECKED_CAST")
    suspend fun save(): Any? = coroutineScope { (saver as suspend CoroutineScope.() -> Any?).invoke(this) }
}
