/*
 * Load callback that shows the loaded ad in the held activity on each event, which must be a
 * LoadedAd; the ready callback does nothing.
 */
package activity;

import android.app.Activity;

import adload.LoadCallback;
import adload.LoadedAd;

import aderror.LoadError;

public final class ActivityLauncher extends LoadCallback {

    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReady(LoadError player) {
    }

    @Override
    public final void onEvent(Object event) {
        ((LoadedAd) event).show(activity);
    }
}
