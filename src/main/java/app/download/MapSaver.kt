package app.download

import android.util.ArrayMap
import com.google.firebase.storage.UploadTask
import java.util.ConcurrentModificationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import logging.LoggerHolder

class MapSaver(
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
            // The map belongs to the caller. A ConcurrentModificationException is logged and
            // swallowed, and the save is skipped.
            map.put(key, value)
            // The IntRef is read now, so later changes to it apply to later saves.
            MediaUploader.computeUsage(store, map, config.element)
        } catch (e: ConcurrentModificationException) {
            e.message
            LoggerHolder.logger.log()
        }
    }
}
