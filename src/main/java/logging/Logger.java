package logging;

import android.util.Log;

import java.util.Arrays;

/** The app's debug log: writes its arguments under the app's tag. */
public final class Logger {
    public Logger() {
    }

    public static void log(Object[] elements) {
        Log.d("Dortelio", Arrays.toString(elements));
    }

    /** Logs an empty entry (the Kotlin callers' form of log with no elements). */
    public void log() {
        log(new Object[0]);
    }
}
