/*
 * Thin static wrappers that each forward one call to the Android platform, so callers reach canvas
 * clipping, StrictMode, notification channels, content queries, a binder and the configuration
 * colour mode through one class. It holds no state and every method is static.
 */
package app.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.StrictMode;

import layout.LayoutResources;

public abstract class AndroidCompat {
    public static void clipCanvasOutRect(Canvas canvas, RectF outRect) {
        canvas.clipOutRect(outRect);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /**
     * Uses the same channel id as createAvailabilityChannel, so it finds that channel once it has
     * been registered; the manager returns null when no such channel exists.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Builds the channel but does not register it; the caller must hand it to a
     * NotificationManager.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                channelName,
                4);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] columns) {
        // Passes null query arguments and no cancellation signal; the resolver may return a null
        // cursor.
        return contentResolver.query(uri, columns, null, null);
    }

    public static Cursor queryContentWithArgs(ContentResolver contentResolver, Uri uri, String[] columns, Bundle bundle) {
        // The bundle is forwarded as the query arguments, again with no cancellation signal.
        return contentResolver.query(uri, columns, bundle, null);
    }

    public static IBinder getBinderFrom(LayoutResources resources) {
        return resources.getBinder();
    }

    public static void setColorMode(Configuration configuration, int newMode) {
        // Writes the field directly with no range check, changing the Configuration passed in.
        configuration.colorMode = newMode;
    }
}
