package runtime;

import androidx.media3.common.util.Log;

/**
 * Media3's logger under the name the player code uses.
 */
public final class Logger {

    private Logger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
