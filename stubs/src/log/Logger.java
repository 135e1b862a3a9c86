package log;

import android.util.Log;

/**
 * Stand-in for CameraX's logger (CameraX is not on the class path): writes to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
