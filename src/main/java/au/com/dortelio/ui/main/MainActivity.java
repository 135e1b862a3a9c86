/*
 * Hosts the main screen. A DrawerLayout holds one screen fragment at a time in activity_container,
 * with a bottom bar of tab buttons, a centre logo button that opens a home-menu dialog, and a menu
 * shown either in the drawer or, on tablets, as a side panel at main_fm_menu. inflateBinding
 * builds the view binding that the other methods read through getBinding(). onSetupScreen runs
 * start-up checks (push subscription, configured base URL, notification permission, ad test
 * devices, update prompt) and, on a fresh start, picks the first fragment from intent extras. Two
 * lazily created view models feed initObservers, selectButton and updateSelectedTab keep the tab
 * highlight in step with the shown fragment, and invokeBackCallback decides where Back leads.
 */
package au.com.dortelio.ui.main;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import adapter.DialogClickHandler;
import app.excursion.DialogDismissListener;

import au.com.dortelio.ui.menu.MenuFragment;
import au.com.dortelio.ui.notifications.NotificationsViewModel;
import au.com.dortelio.ui.view.CustomTextView;

import adapter.CalendarFragment;

import app.childdetail.ChildDetailFragment;
import app.notifications.NotificationsFragment;
import app.ui.clicks2.NotificationFragment;
import app.ui.callbacks.DispatchLambda;
import app.ui.listing.TaskListingFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.material.navigation.NavigationView;

import me.AppUtils;
import me.SessionHolder;

import app.ui.base.BaseFragment;

import databinding.EightViewBinding;
import databinding.MainActivityBinding;
import o8.MenuFragmentBinding;
import databinding.ToolbarBinding;

import extras.ExtrasProducer;

import androidx.core.content.ContextCompat;

import factories.ScreenFactory;

import homemenu.HomeMenuDialog;

import ht.i0_2;
import ht.j0_2;

import j0.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import listeners.BackStackListener;

import app.main.MainClickListener;
import app.main.MainMenuHandler;
import app.main.MainModelViewSubmit;
import app.main.MainResultHandler;

import observers.ObserverWrapper;

import permissions.PermissionCallback;

import producers.ActivityViewModelProducer;

import au.com.dortelio.R;

import app.ui.listing.SessionPrefs;

import app.setting.SettingContext;

import app.home.TimelineFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import static util.ViewFinderKt.findChildViewById;

import vs.v_2;

public final class MainActivity extends Hilt_MainActivity<MainActivityBinding> implements DrawerLayout.DrawerListener {
    public static final int DEFAULT_VALUE;
    public boolean flag;
    public boolean isTaskListingOpened;
    /**
     * Set only when onSetupScreen itself opens the timeline; invokeBackCallback passes it with
     * timelineFilter when it rebuilds the timeline from another tab, so it is null there if the
     * first screen was settings, calendar, a child detail or task selection.
     */
    public String timelineTitle;
    /**
     * Tablet side-menu container at main_fm_menu, cached by onSetupScreen on a fresh tablet start
     * or found by toggleMenu; never set on phones.
     */
    public View menuView;
    /**
     * Read from the intent on each fresh start and reused whenever Back rebuilds the timeline.
     */
    public String timelineFilter;
    /**
     * The tab icon currently tinted colorPrimary; selectButton tints it back to black before
     * highlighting the next one.
     */
    public ImageView selectedButton;
    /**
     * Created on first use in toggleHomeMenu and kept, so its MainMenuHandler listener is attached
     * only once and later taps reuse the same dialog.
     */
    public HomeMenuDialog homeMenuDialog;
    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy notificationsViewModel;
    /**
     * Turned into LiveData in initObservers, whose values are passed to a DispatchLambda.
     */
    public final i0_2 activityContainerFlow;
    /**
     * Created once here so the tab buttons and onClick share the same instance.
     */
    public final MainClickListener clickListener;
    public final ActivityResultLauncher<String> permissionLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        ActivityViewModelProducer mainFactoryProducer = new ActivityViewModelProducer(this, 20);
        // ViewModelLazy creates MainModelView only on the first getValue(), from the store
        // producer (second argument), the factory producer and the extras producer; later calls
        // return the same instance, so initObservers and onSetupScreen work with one model.
        this.mainViewModel = new ViewModelLazy(v_2.a(MainModelView.class), new ActivityViewModelProducer(this, 21),
                mainFactoryProducer, new ExtrasProducer(this, 25));
        ActivityViewModelProducer notificationsFactoryProducer = new ActivityViewModelProducer(this, 22);
        // NotificationsViewModel is built the same lazy way; its notifications are observed in
        // initObservers and its first load is started in onSetupScreen.
        this.notificationsViewModel = new ViewModelLazy(v_2.a(NotificationsViewModel.class),
                new ActivityViewModelProducer(this, 23), notificationsFactoryProducer, new ExtrasProducer(this, 26));
        this.activityContainerFlow = j0_2.a(0, null, 7);
        this.clickListener = new MainClickListener(this, 0);
        // Registered in the constructor because the Activity Result API requires registration
        // before the activity reaches STARTED; onSetupScreen launches it for the notification
        // permission, and PermissionCallback receives the Boolean the RequestPermission contract
        // returns.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(24));
    }

    /** A click handed to the activity (Settings' timeline mode hands the home button) goes to the tab buttons' listener. */
    @Override
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    /**
     * Runs once the drawer has fully opened, so the menu reflects changes made since it was last
     * shown; refreshMenu decides when the reload is skipped.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        refreshMenu();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public final void toggleMenu() {
        // Tablet mode is chosen by inflating layout_tablet and checking whether it contains a view
        // with id layout_tablet; the inflated views are never attached and only decide the branch.
        View tabletRoot = LayoutInflater.from(this).inflate(R.layout.layout_tablet, null, false);
        View tabletLayout = findChildViewById(R.id.layout_tablet, tabletRoot);
        ConstraintLayout constraintLayout = (ConstraintLayout) tabletRoot;
        // on tablets the menu is a side panel instead of the drawer
        if (tabletLayout != null) {
            if (this.menuView == null) {
                this.menuView = findViewById(R.id.main_fm_menu);
            }
            View menu = this.menuView;
            // menuView is looked up above when it was not set on a fresh tablet start, such as
            // after the activity is recreated.
            if (menu == null) {
                return;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: a hidden side panel is shown and its menu
            // reloaded, while a visible one is hidden without a reload.
            if (menu.getVisibility() == 8) {
                View hiddenMenu = this.menuView;
                if (hiddenMenu != null) {
                    hiddenMenu.setVisibility(0);
                }
                refreshMenu();
                return;
            }
            View shownMenu = this.menuView;
            if (shownMenu != null) {
                shownMenu.setVisibility(8);
            }
            return;
        }
        // On phones 8388611 is Gravity.START: an open start drawer is closed, otherwise it is
        // opened, and completing the open triggers onDrawerOpened.
        if (((MainActivityBinding) getBinding()).drawerLayout.isDrawerOpen(8388611)) {
            ((MainActivityBinding) getBinding()).drawerLayout.closeDrawers();
            return;
        }
        ((MainActivityBinding) getBinding()).drawerLayout.openDrawer(8388611);
    }

    @Override
    public final void initObservers() {
        // The main model's state goes to a MainResultHandler built with 0 and the notifications to
        // one built with 1; with this activity as owner, each observer receives values only while
        // the activity is at least STARTED and is removed when it is destroyed.
        h_2.c(((MainModelView) this.mainViewModel.getValue()).state).observe(this, new MainResultHandler(this, 0));
        LiveData eventsLiveData = h_2.c(this.activityContainerFlow);
        DispatchLambda eventHandler = new DispatchLambda(28, this);
        eventsLiveData.observe(this, new ObserverWrapper(11, eventHandler));
        h_2.c(((NotificationsViewModel) this.notificationsViewModel.getValue()).notifications)
                .observe(this, new MainResultHandler(this, 1));
    }

    /**
     * Tints the previous icon black and the icon with this id colorPrimary, then records it, so
     * only the latest icon keeps the highlight. For example, home then calendar leaves home black
     * and calendar primary, and passing the current id again tints it black and then primary,
     * leaving it selected. The id must name an ImageView in the current content view, because
     * findViewById returns null otherwise.
     */
    public final void selectButton(int id) {
        ImageView imageView = (ImageView) findViewById(id);
        ImageView previousButton = this.selectedButton;
        if (previousButton != null && previousButton != null) {
            int black = R.color.black;
            previousButton.setColorFilter(ContextCompat.getColor(this, black), PorterDuff.Mode.SRC_IN);
        }
        int colorPrimary = R.color.colorPrimary;
        imageView.setColorFilter(ContextCompat.getColor(this, colorPrimary), PorterDuff.Mode.SRC_IN);
        this.selectedButton = imageView;
    }

    @Override
    public final void initListeners() {
        // Home is highlighted first; onSetupScreen and updateSelectedTab move the highlight when
        // another tab's fragment is shown.
        selectButton(R.id.main_bottom_btn_home);
        DrawerLayout drawerLayout = ((MainActivityBinding) getBinding()).drawerLayout;
        // Registering this activity as the DrawerListener is what routes onDrawerOpened to
        // refreshMenu.
        drawerLayout.addDrawerListener(this);
        // The setting, home, clock and calendar buttons share one listener instance.
        View bottomCenterButton = (ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.settingButton;
        MainClickListener listener = this.clickListener;
        bottomCenterButton.setOnClickListener(listener);
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.homeButton).setOnClickListener(listener);
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.homeButton).setOnClickListener(listener);
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.clockButton).setOnClickListener(listener);
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.calendarButton).setOnClickListener(listener);
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.bottomCenterButton)
                .setOnClickListener(new MainClickListener(this, 1));
        ((ImageButton) ((MainActivityBinding) getBinding()).mainLlBottom.bottomCenterButton)
                .setOnClickListener(new MainClickListener(this, 2));
    }

    /**
     * Reloads the menu fragment at main_fm_menu with loadMenu(false), except while its search box
     * holds text, so a typed search is left alone; does nothing when no fragment is attached
     * there. It is called when the drawer opens and when toggleMenu shows the tablet panel.
     */
    public final void refreshMenu() {
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(R.id.main_fm_menu);
        if (menuFragment == null) {
            return;
        }
        Object binding = menuFragment.binding;
        jb1.e(binding);
        if (((MenuFragmentBinding) binding).searchView.getSearchText().length() == 0) {
            menuFragment.loadMenu(false);
        }
    }

    /**
     * Maps the fragment in activity_container to its tab: SettingContext to setting, either
     * notifications screen to clock, CalendarFragment to calendar and TimelineFragment to home.
     * Any other fragment, such as a child detail, and an empty container leave the highlight
     * unchanged. Whatever sits in the container must be a BaseFragment or the cast throws.
     */
    public final void updateSelectedTab() {
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.activity_container);
        if (fragment == null) {
            return;
        }
        int buttonId;
        if (fragment instanceof SettingContext) {
            buttonId = R.id.main_bottom_btn_setting;
        } else if (fragment instanceof NotificationsFragment || fragment instanceof NotificationFragment) {
            buttonId = R.id.main_bottom_btn_clock;
        } else if (fragment instanceof CalendarFragment) {
            buttonId = R.id.main_bottom_btn_calendar;
        } else {
            if (!(fragment instanceof TimelineFragment)) {
                return;
            }
            buttonId = R.id.main_bottom_btn_home;
        }
        selectButton(buttonId);
    }

    /**
     * With close true the centre button shows again and the popup layout is hidden; with false the
     * centre button is hidden and HomeMenuDialog is shown in its place.
     */
    public final void toggleHomeMenu(boolean close) {
        if (close) {
            ((MainActivityBinding) getBinding()).mainBtnCenter.setVisibility(0);
            ((MainActivityBinding) getBinding()).mainRlPopup.setVisibility(8);
            return;
        }
        ((MainActivityBinding) getBinding()).mainBtnCenter.setVisibility(8);
        if (this.homeMenuDialog == null) {
            (this.homeMenuDialog = new HomeMenuDialog()).listener = new MainMenuHandler(this);
        }
        HomeMenuDialog dialog = this.homeMenuDialog;
        // The dialog is shown only when it is not already added, so repeated taps don't stack it.
        if (dialog == null || !dialog.isAdded()) {
            HomeMenuDialog menuDialog = this.homeMenuDialog;
            if (menuDialog != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                menuDialog.show(fragmentManager, "HomeMenuDialog");
            }
        }
    }

    /**
     * Builds the binding by hand from activity_main. Required views are looked up one after
     * another, with missingId (or bottomId inside the bottom bar) holding the id just checked, so
     * the first lookup that returns null ends the chain and a NullPointerException names that id's
     * resource. For example, a layout without main_rl_popup breaks out with missingId set to
     * main_rl_popup.
     */
    @Override
    public final MainActivityBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.activity_container;
        FrameLayout activityContainer = (FrameLayout) findChildViewById(missingId, view);
        missingView: {
            if (activityContainer != null) {
                // The layout root is the DrawerLayout; the binding receives it both as its root
                // and as drawerLayout.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                missingId = R.id.fragment_banner_ads;
                // fragment_banner_ads and layout_toolbar must exist, but neither is kept in the
                // binding, and the result of ToolbarBinding.bind is dropped.
                if ((FragmentContainerView) findChildViewById(missingId, view) != null) {
                    missingId = R.id.layout_toolbar;
                    View toolbar = findChildViewById(missingId, view);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        missingId = R.id.main_btn_center;
                        View mainBtnCenter = findChildViewById(missingId, view);
                        if (mainBtnCenter != null) {
                            missingId = R.id.main_fm_menu;
                            View mainFmMenu = findChildViewById(missingId, view);
                            if (mainFmMenu != null) {
                                missingId = R.id.main_ll_bottom;
                                View mainLlBottom = findChildViewById(missingId, view);
                                if (mainLlBottom != null) {
                                    // The bottom-bar buttons are searched inside main_ll_bottom,
                                    // not the whole layout, and failures there are reported
                                    // through bottomId.
                                    int bottomId = R.id.main_bottom_btn_calendar;
                                    ImageButton calendarButton = (ImageButton) findChildViewById(bottomId, mainLlBottom);
                                    if (calendarButton != null) {
                                        bottomId = R.id.main_bottom_btn_center;
                                        ImageButton centerButton = (ImageButton) findChildViewById(bottomId, mainLlBottom);
                                        if (centerButton != null) {
                                            bottomId = R.id.main_bottom_btn_clock;
                                            ImageButton clockButton = (ImageButton) findChildViewById(bottomId,
                                                    mainLlBottom);
                                            if (clockButton != null) {
                                                bottomId = R.id.main_bottom_btn_home;
                                                ImageButton homeButton = (ImageButton) findChildViewById(bottomId,
                                                        mainLlBottom);
                                                if (homeButton != null) {
                                                    bottomId = R.id.main_bottom_btn_setting;
                                                    ImageButton settingButton = (ImageButton) findChildViewById(bottomId,
                                                            mainLlBottom);
                                                    if (settingButton != null) {
                                                        bottomId = R.id.main_bottom_tv_unread_notification;
                                                        CustomTextView unreadNotification = (CustomTextView) findChildViewById(bottomId,
                                                                mainLlBottom);
                                                        if (unreadNotification != null) {
                                                            LinearLayout bottomLayout;
                                                            LinearLayout bottomRoot = bottomLayout = (LinearLayout) mainLlBottom;
                                                            // Wraps the bottom bar: its LinearLayout (passed as
                                                            // both the first and the last argument), the five
                                                            // ImageButtons and the unread-notification text
                                                            // view; this becomes the mainLlBottom that
                                                            // initListeners reads.
                                                            EightViewBinding bottomBinding = new EightViewBinding(bottomLayout,
                                                                    calendarButton, centerButton, clockButton, homeButton,
                                                                    settingButton, unreadNotification, bottomRoot);
                                                            missingId = R.id.main_ll_center;
                                                            LinearLayout mainLlCenter = (LinearLayout) findChildViewById(missingId,
                                                                    view);
                                                            if (mainLlCenter != null) {
                                                                missingId = R.id.main_rl_popup;
                                                                RelativeLayout mainRlPopup = (RelativeLayout) findChildViewById(missingId,
                                                                        view);
                                                                if (mainRlPopup != null) {
                                                                    NavigationView navigationView = (NavigationView) findChildViewById(
                                                                            R.id.navigation_view, view);
                                                                    return new MainActivityBinding(drawerLayout,
                                                                            activityContainer, drawerLayout, mainBtnCenter,
                                                                            mainFmMenu, bottomBinding, mainLlCenter,
                                                                            mainRlPopup);
                                                                }
                                                            }
                                                            // Reached only when main_ll_center or main_rl_popup
                                                            // is missing; missingId then holds the failed id for
                                                            // the throw below.
                                                            break missingView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A missing bottom-bar child lands here, and its name is
                                    // resolved from the id in bottomId.
                                    String resourceName = mainLlBottom.getResources().getResourceName(bottomId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every other failed lookup ends here, with missingId naming the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Back is handled in priority order. A visible popup (0 is VISIBLE) is closed first, and on
     * phones an open start drawer is closed. On the timeline the activity finishes, while from
     * notifications, a notification, a child detail or the calendar the app returns to a new
     * timeline. Anything else, including settings, goes to the base class.
     */
    @Override
    public final void invokeBackCallback(OnBackPressedCallback callback) {
        if (((MainActivityBinding) getBinding()).mainRlPopup.getVisibility() == 0) {
            toggleHomeMenu(true);
            return;
        }
        if (((MainActivityBinding) getBinding()).drawerLayout.isDrawerOpen(8388611)) {
            View tabletRoot = LayoutInflater.from(this).inflate(R.layout.layout_tablet, null, false);
            View tabletLayout = findChildViewById(R.id.layout_tablet, tabletRoot);
            ConstraintLayout constraintLayout = (ConstraintLayout) tabletRoot;
            // On tablets an open drawer is not closed here, and handling continues with the
            // fragment checks below.
            if (tabletLayout == null) {
                ((MainActivityBinding) getBinding()).drawerLayout.closeDrawers();
                return;
            }
        }
        // A null fragment fails every instanceof test below and so reaches
        // super.invokeBackCallback.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.activity_container);
        if (fragment instanceof TimelineFragment) {
            finish();
            return;
        }
        if (!(fragment instanceof NotificationsFragment) && !(fragment instanceof NotificationFragment)
                && !(fragment instanceof ChildDetailFragment) && !(fragment instanceof CalendarFragment)) {
            super.invokeBackCallback(callback);
            return;
        }
        // other tabs go back to the timeline
        replaceFragment(ScreenFactory.newTimelineFragment(timelineFilter, timelineTitle), true);
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // Reads the current push subscription id from the com.onesignal user object; a change
        // against the id saved under pref_one_signal_user_ud is what triggers the submission
        // below.
        String id = ((com.onesignal.user.internal.d_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2) fn.b_2.a.getValue())
                .getUser()).getPushSubscription()).getId();
        SessionPrefs session = SessionHolder.session;
        SharedPreferences prefs = AppUtils.prefs;
        String savedUserId;
        // When AppUtils.prefs is unset, the saved id counts as the empty string in the check
        // below.
        if (prefs != null) {
            savedUserId = prefs.getString("pref_one_signal_user_ud", "");
        } else {
            savedUserId = null;
        }
        // send the push subscription id again only when it changed
        if (!jb1.a(id, savedUserId == null ? "" : savedUserId)) {
            // The read above and this write must use the same key string for the change check to
            // work.
            AppUtils.putStringPref("pref_one_signal_user_ud", id);
            // MainModelViewSubmit carries the session's centre id, user id and token, together
            // with the new subscription id, to the main view model; the saved id is written before
            // the submission is handed off.
            MainModelView viewModel = (MainModelView) this.mainViewModel.getValue();
            String centreId = SessionPrefs.getCentreId();
            String staffId = SessionPrefs.getUserId();
            String authToken = SessionPrefs.getUserToken();
            jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0,
                    new MainModelViewSubmit(viewModel, centreId, staffId, authToken, id), 3);
        }
        SessionPrefs.getBaseUrl();
        // When this check of the base URL against the empty string holds, a load-failure message
        // is shown and the user is logged out; returning here skips the rest of the setup,
        // including the back-stack listener.
        if (jb1.a(SessionPrefs.getBaseUrl(), "")) {
            showToast(R.string.msg_config_load_fails);
            logout();
            return;
        }
        // From API 33 posting notifications is a runtime permission; checkSelfPermission returns 0
        // (PERMISSION_GRANTED) when it is held, so the request launches only when it is not, and
        // at most once per setup.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = Arrays.copyOf(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
            for (String permission : permissions) {
                jb1.e(permission);
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
            }
        }
        // The list from in0.A is installed as the Mobile Ads test device ids before any later ad
        // request is built.
        List testDeviceIds = in0.A("22CAA05A51FF6D4512FB587767B07B2B");
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        // versionCode stays 0 if the package lookup throws, and noPromptTime is the last-prompt
        // time used when prefs are unset.
        long noPromptTime = 0L;
        long versionCode = 0L;
        try {
            // lets the catch below compile; the lookup can throw it undeclared
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            PackageInfo info = packageManager.getPackageInfo(packageName, 0);
            // From API 28 getLongVersionCode returns the full 64-bit code; earlier releases only
            // have the int versionCode field.
            versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException ex) {}
        SharedPreferences configPrefs = AppUtils.prefs;
        String configVersion;
        if (configPrefs != null) {
            configVersion = configPrefs.getString("PREF_CONFIG_APP_VER", "");
        } else {
            configVersion = null;
        }
        // A missing or non-numeric PREF_CONFIG_APP_VER fails to parse and latestVersion stays 0,
        // which cannot exceed a non-negative versionCode, so no prompt appears. For example, a
        // stored "57" with installed version 55 moves on to the time check.
        int latestVersion = 0;
        try {
            latestVersion = Integer.parseInt(configVersion == null ? "" : configVersion);
        } catch (Exception ex) {}
        // ask to update at most every 48 hours when a newer version is configured
        if (latestVersion > versionCode) {
            SharedPreferences promptPrefs = AppUtils.prefs;
            long lastPrompt = promptPrefs != null ? promptPrefs.getLong("pref_update_prompt_time", 0L) : noPromptTime;
            // Counts whole hours since the last prompt, at 3600000 ms per hour with integer
            // division: 47.9 hours counts as 47 and shows nothing, while 48 or more shows the
            // dialog. With no stored time lastPrompt is 0, which gives hundreds of thousands of
            // hours, still within int range, so the prompt shows.
            if ((int) ((new Date().getTime() - lastPrompt) / 3600000) >= 48) {
                String title = getString(R.string.app_name);
                String message = getString(R.string.msg_update_prompt);
                String ok = getString(R.string.ok);
                String cancel = getString(R.string.cancel);
                AppUtils.showDialog(this, title, message, ok, cancel, new DialogClickHandler(3, this),
                        new DialogDismissListener(2), true);
            }
        }
        // Screens are chosen only on a fresh start. After recreation, timelineFilter and
        // timelineTitle stay null.
        if (bundle == null) {
            // The filter is read on every fresh start, even when another screen opens first, so
            // Back can later rebuild the timeline with it.
            timelineFilter = getIntent().getStringExtra("intent_timeline_filter");
            BaseFragment fragment;
            // A true intent_select_task_from_login opens task selection and ignores
            // intent_main_screen.
            if (!getIntent().getBooleanExtra("intent_select_task_from_login", false)) {
                // A value of 1 opens settings and 2 opens the calendar, each with its tab
                // highlighted; any other value (0 by default) opens a child detail when
                // intent_child_details is non-empty, and otherwise the timeline with the intent's
                // title.
                int screen = getIntent().getIntExtra("intent_main_screen", 0);
                int buttonId;
                if (screen != 1) {
                    if (screen != 2) {
                        String childDetails = getIntent().getStringExtra("intent_child_details");
                        if (childDetails != null && childDetails.length() != 0) {
                            fragment = ScreenFactory.newChildDetailsFragment(childDetails, true, false, false);
                        } else {
                            String title = this.timelineTitle = getIntent().getStringExtra("intent_timeline_title");
                            fragment = ScreenFactory.newTimelineFragment(timelineFilter, title);
                        }
                        replaceFragment(fragment, false);
                    } else {
                        replaceFragment(new CalendarFragment(), false);
                        buttonId = R.id.main_bottom_btn_calendar;
                        selectButton(buttonId);
                    }
                } else {
                    replaceFragment(new SettingContext(), false);
                    buttonId = R.id.main_bottom_btn_setting;
                    selectButton(buttonId);
                }
            } else {
                fragment = SessionPrefs.newSelectTaskFragment(true);
                replaceFragment(fragment, false);
            }
            NotificationsViewModel notifications = (NotificationsViewModel) this.notificationsViewModel.getValue();
            String placeholder = "-";
            // The notifications load is started only on a fresh start, not after recreation.
            notifications.loadNotifications(0, "-", false);
            // tablets show the menu fragment beside the content
            if (AppUtils.isTablet(this)) {
                // toggleMenu also looks up menuView when it is unset.
                menuView = findViewById(R.id.main_fm_menu);
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The side-panel MenuFragment is added only on fresh starts; after recreation the
                // fragment manager restores it, and refreshMenu finds it by its container id.
                fragmentManager.beginTransaction().add(R.id.main_fm_menu, new MenuFragment(), "").commit();
            }
            SharedPreferences featurePrefs = AppUtils.prefs;
            // With PREF_CONFIG_FEATURE_MAIN_LOGO on, the centre area is shown and the logo is
            // loaded into mainBtnCenter, which must be an ImageView; otherwise the centre area is
            // set to GONE.
            if (featurePrefs != null && featurePrefs.getBoolean("PREF_CONFIG_FEATURE_MAIN_LOGO", false)) {
                ((MainActivityBinding) getBinding()).mainLlCenter.setVisibility(0);
                SharedPreferences logoPrefs = AppUtils.prefs;
                String logo;
                if (logoPrefs != null) {
                    logo = logoPrefs.getString("PREF_CONFIG_FEATURE_LOGO", "-");
                } else {
                    logo = null;
                }
                // An unset pref store gives null and an absent key gives "-", and both load "-"; a
                // stored empty string is also replaced by the "-" placeholder.
                if (logo == null) {
                    logo = "-";
                }
                AppUtils.loadGlideImage(this, (ImageView) ((MainActivityBinding) getBinding()).mainBtnCenter,
                        logo.length() != 0 ? logo : placeholder, null, null);
            } else {
                ((MainActivityBinding) getBinding()).mainLlCenter.setVisibility(8);
            }
        }
        // Added on every setup that passes the base-URL check, fresh or recreated, because the
        // listener belongs to this activity's fragment manager and is not restored with it.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackListener(this, 1));
    }

    @Override
    public final void onResume() {
        // After super.onResume, the tab highlight is matched to whatever fragment is now in
        // activity_container.
        super.onResume();
        updateSelectedTab();
    }
}
