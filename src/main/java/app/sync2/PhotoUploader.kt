/*
 * Emits a loading state, then passes the photo, its metadata and the collector to
 * VisitorSignInUpload inside a coroutine scope. Any later emissions to the collector come from the
 * code behind that construction.
 */
package app.sync2

import android.graphics.Bitmap
import api.Loading
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoUploader(
    private val fileName: String,
    private val storage: ClientHolder,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val childId: String,
    private val childName: String,
    private val reportId: String,
    private val mediaType: String,
    private val photo: Bitmap,
    private val caption: String,
    private val description: String,
) {

    suspend fun upload(collector: FlowCollector<Any?>) {
        // Loading is emitted before the scope opens, so collectors see it first.
        collector.emit(Loading<Any>())

        // coroutineScope suspends until every coroutine launched inside it completes, so upload
        // does not return before them.
        coroutineScope {
            VisitorSignInUpload(
                fileName,
                collector,
                storage,
                centreId,
                staffId,
                token,
                childId,
                childName,
                reportId,
                mediaType,
                photo,
                caption,
                description,
            )
        }
    }
}
