/*
 * Holds the drawer screen's views as the constructor is given them, with no inflate or bind of its
 * own.
 */
package o8;

import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_report_listing: the drawer, the screen's fragment container and the menu. */
public final class ActivityReportListingBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final FrameLayout activityContainer;
    /**
     * Set apart from rootView, so the caller decides whether the drawer and the root are one view.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout menuContainer;

    public ActivityReportListingBinding(DrawerLayout rootView, FrameLayout activityContainer,
            DrawerLayout drawerLayout, FrameLayout menuContainer) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.drawerLayout = drawerLayout;
        this.menuContainer = menuContainer;
    }

    /**
     * getRoot returns rootView, typed as DrawerLayout.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
