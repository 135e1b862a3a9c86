/*
 * Runs the reports screen. initData sends empty or "parent" user types to Navigator. Otherwise it
 * asks for notification permission on Android 13 and later, wires the toolbar action button and
 * starts an attendance update through ReportsViewModel, whose uiStateFlow initViews observes.
 * showConnectionError maps the fragment in activity_container to its matching detail activity.
 */
package au.com.dortelio.ui.report.reports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.telrifen.SytalioDetailActivity;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import text.StringUtils;

import e5.ResultHandler;


import views.ViewFinder;

import clicks.ClickDispatcher;

import checks.Checks;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import java.util.Arrays;
import java.util.List;

import app.callbacks.CreationExtrasSupplier;

import androidx.core.content.ContextCompat;

import app.timesheet.ResultCallback;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import o8.ActivityReportBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import app.dailyreport.Navigator;

import app.ui.listing.SessionPrefs;

import app.sytalio.SytalioChangesFragment;

import app.reports.coroutines.ReportsLoader;

import app.ralbelia.CalvoTorFragment;

import app.sunscreen.SunscreenFragment;

import kotlin.jvm.internal.Reflection;

import app.ui.base.BaseFragment;

import app.jaltenia.JalteNiaFragment;

import app.postdetail.ViewModelSupplier;

public final class ReportActivity extends Hilt_ReportActivity<ActivityReportBinding> {

    /**
     * ReportsViewModel is created on the first getValue and reused afterwards, with store, factory
     * and creation extras taken from the three suppliers in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ReportsViewModel.class),
            new ViewModelSupplier(this, 27),
            new ViewModelSupplier(this, 26),
            new CreationExtrasSupplier(this, 28)
        );

    @Override
    public final void setupToolbar() {
        // The base setup runs first, so these changes to the back, secondary and right buttons
        // override whatever it set.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnSecondAction).setVisibility(4);
        // The right button records: a new check's details, or the selected children's entries (showConnectionError).
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_report_add);
    }

    public final ActivityResultLauncher<String> permissionLauncher;

    public List selectedItems;

    @Override
    public final void initViews() {
        // uiStateFlow is turned into an observable and watched with this activity as lifecycle
        // owner, so ResultCallback only gets updates while the activity is active.
        Checks.toLiveData(
                ((ReportsViewModel) viewModel.getValue()).uiStateFlow
        ).observe(
                this,
                new ResultCallback(this)
        );
    }

    @Override
    public final void initData() {
        String userType;
        SharedPreferences prefs = AppUtils.prefs;
        String access_key = "";
        userType = prefs != null ? prefs.getString("pref_user_type", access_key) : null;
        if (!(userType != null)) {
            userType = access_key;
        }
        // For an empty or "parent" user type, the return after navigating skips the permission
        // request, the button wiring and the data load.
        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.navigate(this, false, 0, null, 30);
            return;
        }
        // POST_NOTIFICATIONS is a runtime permission only from API level 33, so older versions
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = Arrays.copyOf(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
            jb1.h(permissions, "permissions");
            int count = permissions.length;
            // The array holds one permission, so the loop runs once; any nonzero
            // checkSelfPermission result launches the request, and break stops further checks.
            for (int i = 0; i < count; i++) {
                String permission = permissions[i];
                jb1.e(permission);
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
            }
        }
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnAction).setOnClickListener(
                new ClickDispatcher(14, this)
        );
        ReportsViewModel reportsViewModel = (ReportsViewModel) viewModel.getValue();
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String userId = SessionPrefs.getUserId();
        String centreid = SessionPrefs.getCentreId();
        String accessKey = SessionPrefs.getUserToken();
        // Session values are read at this point, and updateAttending receives the centre id first,
        // then the user id, the token and true; ReportsLoader is built with the view model, and
        // d_2.B is applied to the view model.
        kn0.Z(
                kn0.f0(
                        reportsViewModel.reportRepository.updateAttending(centreid, userId, accessKey, true),
                        new ReportsLoader(reportsViewModel, null)
                ),
                com.bumptech.glide.d_2.B(reportsViewModel)
        );
    }

    @Override
    public final void showConnectionError() {
        // The container must hold a BaseFragment or nothing: null returns early, and a fragment of
        // any other type fails the cast.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(IdRes.activity_container);
        if (fragment == null)
            return;
        // Each listed fragment type opens its own detail activity and then calls
        // popBackStack(true); the checks are exclusive, so only the first matching type acts, and
        // any other BaseFragment gets onTitleChanged(null) instead.
        if (fragment instanceof SytalioChangesFragment) {
            startActivity(
                    new Intent(this, SytalioDetailActivity.class)
            );
            popBackStack(true);
        } else if (fragment instanceof SunscreenFragment) {
            startActivity(
                    new Intent(this, SunscreenDetailActivity.class)
            );
            popBackStack(true);
        } else if (fragment instanceof CalvoTorFragment) {
            startActivity(
                    new Intent(this, CalvoTorDetailsActivity.class)
            );
            popBackStack(true);
        } else if (fragment instanceof JalteNiaFragment) {
            startActivity(
                    new Intent(this, TemperatureDetailActivity.class)
            );
            popBackStack(true);
        } else
            fragment.onTitleChanged(null);
    }

    @Override
    public final ActivityReportBinding inflateBinding() {
        Object o = getLayoutInflater().inflate(LayoutRes.activity_report, null, false);
        View ptr = (View) o;
        String missingId; {
            // id tracks the view being looked up, so the exception names the first one missing;
            // fragment_banner_ads and layout_toolbar must exist even though only the root and
            // activity_container go into the binding.
            int id = IdRes.activity_container;
            FrameLayout wrap = (FrameLayout) ViewFinder.findChildViewById(id, ptr);
            if (wrap != null) {
                id = IdRes.fragment_banner_ads;
                FragmentContainerView adView = (FragmentContainerView) ViewFinder.findChildViewById(id, ptr);
                if (adView != null) {
                    id = IdRes.layout_toolbar;
                    View toolbar = ViewFinder.findChildViewById(id, ptr);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        return new ActivityReportBinding((RelativeLayout) ptr, wrap, 1);
                    }
                }
            }
            missingId = ptr.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // This override only calls finish(); no keyboard work happens here.
        finish();
    }

    public ReportActivity() {
        super();
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // registering in the constructor is required; registering later, for example in initData,
        // would throw.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ResultHandler(25)
        );
    }

    public static final int DEFAULT_CODE = 0x0;
}
