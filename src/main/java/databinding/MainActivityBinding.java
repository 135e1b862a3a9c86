package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of activity_main: the drawer root, the fragment container, the centre button, the menu
 * container, the bottom tab bar, the centre logo row and the home pop-up area.
 */
public final class MainActivityBinding implements q7.a_2 {
    public final DrawerLayout rootView;
    public final FrameLayout activityContainer;
    public final DrawerLayout drawerLayout;
    public final View mainBtnCenter;
    public final View mainFmMenu;
    public final EightViewBinding mainLlBottom;
    public final LinearLayout mainLlCenter;
    public final RelativeLayout mainRlPopup;

    public MainActivityBinding(DrawerLayout rootView, FrameLayout activityContainer, DrawerLayout drawerLayout,
            View mainBtnCenter, View mainFmMenu, EightViewBinding mainLlBottom, LinearLayout mainLlCenter,
            RelativeLayout mainRlPopup) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.drawerLayout = drawerLayout;
        this.mainBtnCenter = mainBtnCenter;
        this.mainFmMenu = mainFmMenu;
        this.mainLlBottom = mainLlBottom;
        this.mainLlCenter = mainLlCenter;
        this.mainRlPopup = mainRlPopup;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
