package startup;

import android.content.Context;

/**
 * Stand-in for the start-up initializer MyApplication calls (a library not served here): it
 * keeps the application context it is given and does no other work.
 */
public final class AppStartup {
    public static Context context;

    public static void init(Context context) {
        AppStartup.context = context.getApplicationContext();
    }
}
