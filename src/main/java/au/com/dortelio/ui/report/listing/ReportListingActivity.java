/*
 * Sets up the report listing screen. onSetupScreen calls Navigator.navigate when the stored user
 * type is empty or "parent"; otherwise, on first creation only, it loads the centre's events into
 * ListingViewModel, whose listingTotalFlow initViews observes. The root is a DrawerLayout whose
 * start drawer toggleMenu opens and closes. Back presses are redirected to Navigator while
 * shouldExitForParent is true.
 */
package au.com.dortelio.ui.report.listing;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.navigation.NavigationView;

import text.StringUtils;

import views.ViewFinder;

import checks.Checks;

import app.injection.IdRes;
import app.injection.LayoutRes;

import app.callbacks.CreationExtrasSupplier;

import app.timesheet.ResultCallback;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import o8.ActivityReportListingBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import app.dailyreport.Navigator;

import app.sync2.EventRequests;

import app.ui.listing.ListingMessagesLoader;
import app.ui.listing.SessionPrefs;

import kotlin.jvm.internal.Reflection;

import app.postdetail.ViewModelSupplier;

public final class ReportListingActivity extends Hilt_ReportListingActivity<ActivityReportListingBinding> {

    /**
     * ViewModelLazy creates ListingViewModel on the first getValue, keeping it in the store from
     * the second argument and using the factory from the third and the extras from the fourth;
     * later getValue calls return the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ListingViewModel.class),
            new ViewModelSupplier(this, 25),
            new ViewModelSupplier(this, 24),
            new CreationExtrasSupplier(this, 27)
        );

    public boolean shouldExitForParent;

    @Override
    public final ActivityReportListingBinding inflateBinding() {
        // Inflated without a parent; the root must be a DrawerLayout, since it is cast and passed
        // as both the root and drawer arguments of the binding.
        Object o = getLayoutInflater().inflate(LayoutRes.activity_report_listing, null, false);
        View ptr = (View) o;
        String missingId; {
            // id is overwritten before each lookup, so when a lookup fails it still holds that
            // view's id and the exception names the first missing view; a layout lacking
            // menu_container reports that name even though activity_container and layout_toolbar
            // were found.
            int id = IdRes.activity_container;
            FrameLayout child = (FrameLayout) ViewFinder.findChildViewById(id, ptr);
            if (child != null) {
                DrawerLayout drawer = (DrawerLayout) ptr;
                id = IdRes.layout_toolbar;
                View toolbar = ViewFinder.findChildViewById(id, ptr);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    id = IdRes.menu_container;
                    FrameLayout menuContainer = (FrameLayout) ViewFinder.findChildViewById(id, ptr);
                    if (menuContainer != null) {
                        id = IdRes.navigation_view;
                        NavigationView navView = (NavigationView) ViewFinder.findChildViewById(id, ptr);
                        if (navView != null) {
                            return new ActivityReportListingBinding(drawer, child, drawer, menuContainer);
                        }
                    }
                }
            }
            missingId = ptr.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        // Observed with this activity as lifecycle owner, so ResultCallback receives listing
        // totals only while the activity's lifecycle allows.
        Checks.toLiveData(
                ((ListingViewModel) viewModel.getValue()).listingTotalFlow
        ).observe(
                this,
                new ResultCallback(this)
        );
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback callback) {
        // When the flag is set, back goes to Navigator, and the return keeps the default back
        // handling from also running.
        if (shouldExitForParent) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.navigate(this, false, 0, null, 30);
            return;
        }
        super.invokeBackCallback(callback);
    }

    @Override
    public final void toggleMenu() {
        ActivityReportListingBinding binding = (ActivityReportListingBinding) getBinding();
        DrawerLayout drawerLayout = binding.drawerLayout;
        // An open start drawer (navigation_view) is closed, a closed one opened.
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(8388611);
        }
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        String userType;
        SharedPreferences prefs = AppUtils.prefs;
        String access_key = "";
        // A null preferences object and a missing key both leave userType as the empty string,
        // which is then routed the same way as "parent".
        userType = prefs != null ? prefs.getString("pref_user_type", access_key) : null;
        if (!(userType != null)) {
            userType = access_key;
        }
        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.navigate(this, false, 0, null, 30);
        } else if (savedInstanceState == null) {
            ListingViewModel listingViewModel = ((ListingViewModel) viewModel.getValue());
            SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
            String centreId = SessionPrefs.getCentreId();
            EventRequests eventRequests = listingViewModel.reportRepository;
            ListingMessagesLoader listingMessagesLoader = new ListingMessagesLoader(listingViewModel, null);
            // Events for the current centre id from EventRequests.loadEvents are paired with a
            // ListingMessagesLoader holding the view model, and d_2.B is applied to the view model
            // rather than to the activity.
            kn0.Z(
                    kn0.f0(EventRequests.loadEvents(eventRequests, centreId), listingMessagesLoader),
                    com.bumptech.glide.d_2.B(listingViewModel)
            );
        }
    }

}
