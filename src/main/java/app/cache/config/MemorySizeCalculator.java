/*
 * Gathers memory sizing inputs from a Context: the activity service, a ContentProviderHolder built
 * from display metrics, and a multiplier that starts at SCREEN_SCALE_DEFAULT.
 */
package app.cache.config;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.content.ContentProviderHolder;

public final class MemorySizeCalculator {
    public static final int SCREEN_SCALE_DEFAULT;
    public final ActivityManager activityManager;
    public final ContentProviderHolder bitmapPool;
    public final Context context;
    public float memoryMultiplier;

    public MemorySizeCalculator(final Context context) {
        this.memoryMultiplier = MemorySizeCalculator.SCREEN_SCALE_DEFAULT;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.bitmapPool = new ContentProviderHolder(24, context.getResources().getDisplayMetrics());
        // Only API 26 and above consult isLowRamDevice, and a low-RAM device there gets a
        // multiplier of 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }

    static {
        int apply_max_multiplier = 1;
        // The default is 4 below API 26 and 1 from API 26 on.
        if (Build.VERSION.SDK_INT < 26) {
            apply_max_multiplier = 4;
        }
        SCREEN_SCALE_DEFAULT = apply_max_multiplier;
    }
}
