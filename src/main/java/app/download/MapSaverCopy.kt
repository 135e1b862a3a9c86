package app.download

import android.util.ArrayMap
import com.google.firebase.storage.UploadTask
import java.util.ConcurrentModificationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import logging.LoggerHolder

class MapSaverCopy(
    private val map: ArrayMap<String, UploadTask.TaskSnapshot>,
    private val key: String,
    private val value: UploadTask.TaskSnapshot,
    private val store: MediaUploader,
    private val config: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    /** The form EntryActionHandler launches (its last argument is the unused coroutine completion). */
    constructor(map: ArrayMap<String, UploadTask.TaskSnapshot>, key: String, value: UploadTask.TaskSnapshot, store: MediaUploader, config: Ref.IntRef, completion: Continuation<*>?) : this(map, key, value, store, config)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        try {
            // Writes into the caller's map. A ConcurrentModificationException is logged and not
            // rethrown, so that save is dropped.
            map.put(key, value)
            // config.element is read at call time, not construction time.
            MediaUploader.computeUsage(store, map, config.element)
        } catch (ignored: ConcurrentModificationException) {
            ignored.message
            LoggerHolder.logger.log()
        }
    }
}
