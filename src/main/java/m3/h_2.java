/*
 * Static forwards to ContextCompat and IntentCompat for a permission check, the main-thread
 * executor and a type-checked Parcelable extra read. It also holds one shared lock object.
 */
package m3;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import java.util.concurrent.Executor;

/** Minified name of ContextCompat: its lock object, permission check and main executor. */
public final class h_2 {

    /** ContextCompat's lock object. */
    public static final Object a = new Object();

    private h_2() {
    }

    /** ContextCompat.checkSelfPermission. */
    public static int a(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the named permission
        // in this context.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ContextCompat.getMainExecutor. */
    public static Executor c(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    /** IntentCompat.getParcelableExtra. */
    public static <T extends Parcelable> T q(Intent intent, String name, Class<T> type) {
        // Returns null when the extra is missing or is not of the given type. The Class argument
        // lets the typed read work across API levels.
        return IntentCompat.getParcelableExtra(intent, name, type);
    }
}
