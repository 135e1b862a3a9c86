package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

class BatchUploader(
    private val keys: List<String>,
    private val cache: MediaUploader
) {
    suspend fun upload(scope: CoroutineScope): Boolean {


        val jobs = keys.map {

            val long = System.currentTimeMillis()

            // wait 1 ms so that each key gets its own timestamp
            delay(1)

            scope.async(Dispatchers.IO) {

                MediaSaver(
                    key = it,
                    timestamp = long,
                    store = cache
                ).save()

            }

        }

        // Rethrows the first failed save, so true is returned only after every save has completed.
        jobs.awaitAll()

        return true
    }
}
