/*
 * Handles clicks on the main screen, with the behaviour chosen by the kind given to the
 * constructor. Kind 0 serves the bottom navigation buttons, and only while the activity's flag is
 * true. For the listed fragment types, a click on a button that is already selected goes to the
 * shown fragment's onTabReselected. Any other click marks the button selected and, unless the
 * shown fragment already has the target class, clears the flag and replaces the container content.
 * Every other kind toggles the home pop-up menu and passes it whether the pop-up is visible now.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.main.MainActivity;

import app.ui.base.BaseFragment;

import adapter.CalendarFragment;

import app.notifications.NotificationsFragment;
import app.setting.SettingContext;
import app.ui.listing.TaskListingFragment;

import com.google.android.gms.internal.ads.jb1;

import databinding.MainActivityBinding;

import factories.ScreenFactory;

import app.home.TimelineFragment;

import app.injection.IdRes;
import app.injection.LayoutRes;

import static util.ViewFinderKt.findChildViewById;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Picks the behaviour in onClick: 0 for bottom navigation, any other value for the home menu
     * toggle.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        boolean z = false;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity2 = this.activity;
                int i = MainActivity.DEFAULT_VALUE;
                jb1.h(mainActivity2, "this$0");
                // The flag gates tab navigation. It is cleared below whenever a replacement
                // starts, so later tab clicks are ignored until it is true again.
                if (mainActivity2.flag) {
                    boolean selected = view.isSelected();
                    androidx.fragment.app.FragmentManager fragmentManager = mainActivity2.getSupportFragmentManager();
                    if (selected) {
                        BaseFragment current = (BaseFragment) fragmentManager.findFragmentById(IdRes.activity_container);
                        // With no fragment in the container there is nothing to notify, so the
                        // click is dropped without selecting the button.
                        if (current == null) {
                            return;
                        }
                        // The tablet layout is inflated only to test for the layout_tablet child.
                        // When that child exists and the shown fragment is none of the listed
                        // types, the click falls through to normal selection below.
                        View tabletView = LayoutInflater.from(mainActivity2).inflate(LayoutRes.layout_tablet, null, false);
                        View tabletContainer = findChildViewById(IdRes.layout_tablet, tabletView);
                        ConstraintLayout tabletLayout = (ConstraintLayout) tabletView;
                        // A re-selected tab is handled by the shown fragment instead of being replaced
                        if (tabletContainer == null || (current instanceof TimelineFragment) || (current instanceof CalendarFragment) || (current instanceof NotificationsFragment) || (current instanceof TaskListingFragment) || (current instanceof SettingContext)) {
                            current.onTabReselected();
                            return;
                        }
                    }
                    // The selection is updated before the container is read, so the button is
                    // marked even when no fragment is shown and nothing is replaced.
                    mainActivity2.selectButton(view.getId());
                    BaseFragment shown = (BaseFragment) fragmentManager.findFragmentById(IdRes.activity_container);
                    if (shown != null) {
                        int id2 = view.getId();
                        BaseFragment next;
                        if (id2 == IdRes.main_bottom_btn_calendar) {
                            next = new CalendarFragment();
                        } else if (id2 == IdRes.main_bottom_btn_clock) {
                            next = new NotificationsFragment();
                        } else if (id2 == IdRes.main_bottom_btn_setting) {
                            next = new SettingContext();
                        } else {
                            // Any button other than calendar, clock and setting opens a timeline
                            // built from the filter and title stored on the activity.
                            int i3 = TimelineFragment.FILTER_NONE;
                            next = ScreenFactory.newTimelineFragment(mainActivity2.timelineFilter, mainActivity2.timelineTitle);
                        }
                        // Classes are compared, not instances. For example, clicking calendar
                        // while a CalendarFragment is shown builds a new fragment but neither
                        // replaces the shown one nor clears the flag.
                        if (!jb1.a(shown.getClass(), next.getClass())) {
                            mainActivity2.flag = false;
                            mainActivity2.replaceFragment(next, true);
                        }
                    }
                }
                return;
            case 1:
                mainActivity = this.activity;
                int i4 = MainActivity.DEFAULT_VALUE;
                jb1.h(mainActivity, "this$0");
                // Visibility 0 is View.VISIBLE, so toggleHomeMenu gets true when the pop-up is
                // open and false when it is invisible or gone.
                if (((MainActivityBinding) mainActivity.getBinding()).mainRlPopup.getVisibility() == 0) {
                    z = true;
                }
                mainActivity.toggleHomeMenu(z);
                return;
            default:
                // Does the same as kind 1, so every kind except 0 toggles the menu.
                mainActivity = this.activity;
                int i5 = MainActivity.DEFAULT_VALUE;
                jb1.h(mainActivity, "this$0");
                if (((MainActivityBinding) mainActivity.getBinding()).mainRlPopup.getVisibility() == 0) {
                    z = true;
                }
                mainActivity.toggleHomeMenu(z);
                return;
        }
    }
}
