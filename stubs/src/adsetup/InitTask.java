package adsetup;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's background initialization task (the ads service is not
 * rebuilt here): it runs the manager's initialization on the executor it is posted to.
 */
public final class InitTask implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int mode;

    public InitTask(AdsSettingManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
