/*
 * Holds a RelativeLayout root, one FrameLayout reachable under two field names, and an int kind,
 * all set once by the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import android.widget.RelativeLayout;

/** Binding of a screen that hosts its fragments in activity_container; kind names the screen. */
public final class ActivityInjuryDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout activityContainer;
    public final FrameLayout container;
    public final int kind;

    /**
     * container and activityContainer get the same argument, so they always name one FrameLayout;
     * kind is stored without any range check.
     */
    public ActivityInjuryDetailBinding(RelativeLayout rootView, FrameLayout activityContainer, int kind) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.container = activityContainer;
        this.kind = kind;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
