/*
 * Plays the launch animation, then decides which screen comes next. onSetupScreen plays a splash
 * GIF once. If the raw resource is not found or decoding fails, showFallbackSplash shows a static
 * logo and calls checkSession a second later. checkSession clears the stored child selection. For
 * a signed-in user it starts an event load through SplashViewModel; with no user it calls
 * routeUser at once. routeUser picks the next screen from the session and preferences, and it
 * finishes this activity on every branch except PIN mode.
 */
package au.com.dortelio.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.publicmode.PublicModeActivity;

import app.timesheet.ResultCallback;

import com.bumptech.glide.c_2;

import kotlin.text.StringsKt;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import me.AppUtils;
import common.NavigatorProvider;

import databinding.ActivitySplashBinding;
import databinding.ToolbarBinding;

import java.io.IOException;

import livedata.Checks;

import app.dailyreport.Navigator;

import callbacks.ActivityExtrasProducer;
import producers.ActivityViewModelProducer;

import kotlin.jvm.internal.Reflection;

import app.sync2.EventRequests;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import app.splash.SplashCollector;
import screens.SplashGifListener;
import screens.SplashLaunchLambda;

import me.SessionHolder;

import static util.ViewFinderKt.findChildViewById;

public final class SplashActivity extends Hilt_SplashActivity<ActivitySplashBinding> {
    public static final int $stable = 0;
    /**
     * Both view models are created on the first getValue and reused afterwards. The track view
     * model is only used in routeUser, on the path that opens the main screen.
     */
    public final ViewModelLazy trackViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(TrackViewModel.class),
            new ActivityViewModelProducer(this, 9),
            new ActivityViewModelProducer(this, 8),
            new ActivityExtrasProducer(this, 4)
    );
    public final ViewModelLazy splashViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new ActivityViewModelProducer(this, 11),
            new ActivityViewModelProducer(this, 10),
            new ActivityExtrasProducer(this, 5)
    );

    @Override
    public final void initViews() {
        // Only uiState is observed here, through a ResultCallback bound to this activity's
        // lifecycle.
        Checks.asLiveData(((SplashViewModel) this.splashViewModel$delegate.getValue()).uiState).observe(this, new ResultCallback(this));
    }

    public final void routeUser() {
        // A non-empty user id means a session exists. An empty id skips every check below and
        // opens AuthActivity.
        if (SessionHolder.getUserId().length() > 0) {
            // When the launching intent has intent_open_from_push set to true, the preference
            // checks are skipped and the main screen opens with true as its second argument.
            if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
                Navigator navigator = NavigatorProvider.navigator;
                Navigator.openMainDefault$default(this, true, 0, null, 24);
                // finish is needed here because the return skips the finish at the end of the
                // method.
                finish();
                return;
            }
            SharedPreferences preferences = AppUtils.prefs;
            // A null prefs counts as PIN mode off. When PIN mode is on, AuthActivity starts and
            // the return skips finish, so this activity stays in the back stack.
            if (preferences != null && preferences.getBoolean("pref_is_pin_mode_enabled", false)) {
                startActivity(new Intent(this, AuthActivity.class));
                return;
            }
            SharedPreferences attendancePreferences = AppUtils.prefs;
            // Attendance mode also counts as off when prefs is null.
            boolean attendanceMode = attendancePreferences != null ? attendancePreferences.getBoolean("pref_is_attendance_mode_enabled", false) : false;
            SharedPreferences staffPreferences = AppUtils.prefs;
            String userType = "";
            String staffType;
            if (staffPreferences != null) {
                staffType = staffPreferences.getString("pref_staff_type", "");
            } else {
                staffType = null;
            }
            // A null staffType is compared as an empty string. The comparison ignores case, so
            // Maintenance or MAINTENANCE both open openElteRex.
            if (StringsKt.equals(staffType == null ? "" : staffType, "maintenance", true)) {
                Navigator navigator = NavigatorProvider.navigator;
                Navigator.openElteRex(this);
            } else {
                SharedPreferences userPreferences = AppUtils.prefs;
                String storedUserType;
                if (userPreferences != null) {
                    storedUserType = userPreferences.getString("pref_user_type", "");
                } else {
                    storedUserType = null;
                }
                // userType stays empty unless a stored value was found.
                if (storedUserType != null) {
                    userType = storedUserType;
                }
                // The main screen opens when the user type is empty, equals parent in any case, or
                // attendance mode is off. For example, type staff with attendance on goes to
                // PublicModeActivity, while staff with attendance off goes to the main screen and
                // syncs tracks first.
                if (userType.length() == 0 || StringsKt.equals(userType, "parent", true) || !attendanceMode) {
                    ((TrackViewModel) this.trackViewModel$delegate.getValue()).syncTracks();
                    // Here openMainDefault$default gets false as its second argument, unlike the
                    // push branch, which passes true.
                    Navigator navigator = NavigatorProvider.navigator;
                    Navigator.openMainDefault$default(this, false, 0, null, 30);
                } else {
                    Navigator navigator = NavigatorProvider.navigator;
                    startActivity(new Intent(this, PublicModeActivity.class));
                }
            }
        } else {
            startActivity(new Intent(this, AuthActivity.class));
        }
        // This single finish covers the maintenance, main, public-mode and signed-out branches.
        finish();
    }

    public final void showFallbackSplash() {
        ((ActivitySplashBinding) getBinding()).imvLogo.setImageResource(DrawableRes.imv_splash);
        // The Handler runs on the main looper and calls checkSession after 1000 ms, so the static
        // logo shows for a second before routing starts.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkSession, 1000L);
    }

    public final void checkSession() {
        AppUtils appUtils = AppUtils.INSTANCE;
        // The child id and child name preferences are reset to empty strings on every call,
        // whether or not a user is signed in.
        appUtils.putStringPref("pref_child_ids", "");
        appUtils.putStringPref("pref_child_name", "");
        // With a signed-in user, routeUser is not called from this method; the event load is
        // started instead.
        if (SessionHolder.getUserId().length() > 0) {
            SplashViewModel splashViewModel = (SplashViewModel) this.splashViewModel$delegate.getValue();
            String centreId = SessionHolder.getCentreId();
            // loadEvents receives the repository and the session's centre id. Its result goes into
            // kn0.f0 with a SplashCollector, and that result goes into kn0.Z with a value taken
            // from the view model.
            kn0.Z(kn0.f0(EventRequests.loadEvents(splashViewModel.repository, centreId), new SplashCollector(splashViewModel)), com.bumptech.glide.d_2.B(splashViewModel));
            return;
        }
        routeUser();
    }

    @Override
    public final ActivitySplashBinding inflateBinding() {
        setRequestedOrientation(1);
        // This runs before inflation. API 30 and above hide the system bars through
        // WindowInsetsController, and older versions use setSystemUiVisibility.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().getDecorView().getWindowInsetsController().hide(android.view.WindowInsets.Type.systemBars());
        } else {
            getWindow().getDecorView().setSystemUiVisibility(6);
        }
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_splash, null, false);
        // missingId starts as the logo id and becomes the toolbar id only after the logo is found,
        // so the exception names the first lookup that failed.
        int missingId = IdRes.imv_logo;
        ImageView imageView = (ImageView) findChildViewById(missingId, inflate);
        if (imageView != null) {
            int toolbarId = IdRes.layout_toolbar;
            View toolbarView = findChildViewById(toolbarId, inflate);
            if (toolbarView != null) {
                // The toolbar binding is not kept; only the logo view goes into
                // ActivitySplashBinding.
                ToolbarBinding.bind(toolbarView);
                // The root is cast to DrawerLayout, so the top element of activity_splash must be
                // one.
                return new ActivitySplashBinding((DrawerLayout) inflate, imageView);
            }
            missingId = toolbarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // SplashLaunchLambda is handed to jb1.o with this activity before the animation is chosen.
        jb1.o(c_2.l(this), null, 0, new SplashLaunchLambda(this), 3);
        Resources resources = getResources();
        View tabletView = LayoutInflater.from(this).inflate(LayoutRes.layout_tablet, null, false);
        // tabletMarker is non-null only if the inflated layout_tablet contains a child whose id is
        // also layout_tablet.
        View tabletMarker = findChildViewById(IdRes.layout_tablet, tabletView);
        // This cast throws ClassCastException unless the root of layout_tablet is a
        // ConstraintLayout.
        ConstraintLayout tabletRoot = (ConstraintLayout) tabletView;
        // The tablet layout variant decides which raw splash animation is used.
        int identifier = resources.getIdentifier(tabletMarker != null ? "splash_tablet" : "splash", "raw", getPackageName());
        // getIdentifier returns 0 when no raw resource has the chosen name, and that case goes
        // straight to the static fallback.
        if (identifier != 0) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                GifDrawableBuilder builder = new GifDrawableBuilder();
                Resources gifResources = getResources();
                builder.from(gifResources, identifier);
                GifDrawable gifDrawable = builder.build();
                // A loop count of 1 plays the animation once and then stops.
                gifDrawable.setLoopCount(1);
                SplashGifListener listener = new SplashGifListener(this);
                gifDrawable.addAnimationListener(listener);
                ((ActivitySplashBinding) getBinding()).imvLogo.setImageDrawable(gifDrawable);
                // Returning here skips the fallback. If building the GIF throws IOException, the
                // catch falls through to showFallbackSplash.
                return;
            } catch (IOException ignored) {
            }
        }
        showFallbackSplash();
    }
}
