/*
 * Holds a screen's root and its fragment host. container and activityContainer are the same
 * FrameLayout, so either name reaches it. No inflate or bind is defined here, so callers build it
 * from views they have already found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;

/** Binding of a screen that hosts its fragments in activity_container; kind names the screen. */
public final class ActivityContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout activityContainer;
    public final FrameLayout container;
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int kind;

    public ActivityContainerBinding(LinearLayout rootView, FrameLayout activityContainer, int kind) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.container = activityContainer;
        this.kind = kind;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
