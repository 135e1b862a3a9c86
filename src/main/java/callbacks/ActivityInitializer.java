package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Registered by a Hilt activity base in its constructor: once a context is available it builds
 * the activity's component, which is all the injection these screens need.
 */
public final class ActivityInitializer implements OnContextAvailableListener {
    public final Object activity;
    public final int index;

    public ActivityInitializer(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity instanceof GeneratedComponentManager) {
            ((GeneratedComponentManager<?>) activity).generatedComponent();
        }
    }
}
