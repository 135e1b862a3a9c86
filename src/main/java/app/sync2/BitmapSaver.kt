/*
 * Uploads one bitmap with its file name via the owner's client, returning the string result.
 */
package app.sync2

import android.graphics.Bitmap

class BitmapSaver(
    private val owner: ClientHolder,
    private val bitmap: Bitmap,
    private val fileName: String
) {

    suspend fun save(): String {
        return owner.client.uploadBitmap(bitmap, fileName)
    }

}
