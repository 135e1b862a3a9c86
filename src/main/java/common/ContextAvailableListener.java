package common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Registered by a screen's Hilt_ base in its constructor: once the screen has a context, its
 * component is built, which is when Hilt injects it.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object screen;
    private final int index;

    public ContextAvailableListener(Object screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((GeneratedComponentManager<?>) screen).generatedComponent();
    }
}
