/*
 * Writes message to the Android log at warning level under tag.
 */
package logging

import android.util.Log

/** Warning log lines. */
object LogUtil {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
