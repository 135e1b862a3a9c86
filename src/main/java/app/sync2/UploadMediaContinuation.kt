/*
 * Uploads a photo file by running FileUploader inside a fresh coroutine scope and returns whatever
 * its upload call produces.
 */
package app.sync2

import app.download.FileUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.uploadMedia(
    client: ClientHolder,
    photo: String,
    centreId: String,
    userId: String,
    token: String
) = coroutineScope {
    FileUploader(
        client.client,
        centreId,
        userId,
        token,
        photo
    ).upload(this)
}
