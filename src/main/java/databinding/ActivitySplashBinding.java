/*
 * Holds the activity_splash root, a DrawerLayout, and its logo image, both passed in by the caller
 * and returned unchanged.
 */
package databinding;

import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of activity_splash: the root and the logo.
 */
public final class ActivitySplashBinding implements viewbinding.ViewBinding {
    public final DrawerLayout rootView;
    public final ImageView imvLogo;

    public ActivitySplashBinding(DrawerLayout rootView, ImageView imvLogo) {
        this.rootView = rootView;
        this.imvLogo = imvLogo;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
