package adload;

import android.app.Activity;

/** A loaded full-screen ad that can be shown over an activity. */
public interface LoadedAd {
    void show(Activity activity);
}
