/*
 * Runs the action for a tapped item of the home pop-up menu, where each item is identified by its
 * drawable resource id. Most items start another activity, some by first storing the intent as the
 * main activity's own intent. The upload item opens the upload screen for parents or an unknown
 * user type, and for anyone else it first starts an over-limit check through the view model. The
 * learning and help items open a portal page in a custom tab. That page's URL template is chosen
 * by the development-mode preference and filled from the session. An id that matches no branch
 * does nothing.
 */
package app.main;

import android.content.Intent;
import android.content.SharedPreferences;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.main.MainModelView;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;
import au.com.dortelio.ui.nottagged.NotTaggedActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.kn0;

import ct.j_2;

import app.sync2.EventRequests;
import app.sync2.OverLimitCheckJob;

import kotlinx.coroutines.Dispatchers;

import app.home.TimelineFragment;

import kotlinx.coroutines.flow.FlowKt;

import app.dailyreport.Navigator;

import app.injection.DrawableRes;
import app.injection.IdRes;

import app.ui.listing.SessionPrefs;

import app.dispatch.StringFormatter;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

public final class MainMenuHandler {
    public final MainActivity activity;

    public MainMenuHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * i is a drawable resource id, not a position. The comparisons are tested in order and the
     * first match wins.
     */
    public final void handleMenuItem(int i) {
        String str;
        int i2 = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        if (i == DrawableRes.ic_popup_text) {
            SharedPreferences prefs = AppUtils.prefs;
            // A missing preferences object and a missing value both leave the empty string, and
            // the empty string takes the same path as a parent user.
            String userType = "";
            String string;
            if (prefs != null) {
                string = prefs.getString("pref_user_type", "");
            } else {
                string = null;
            }
            if (string != null) {
                userType = string;
            }
            // This branch opens the upload screen directly when the user type is empty or passes
            // the j_2.V test against "parent". Otherwise it builds an OverLimitCheckJob for the
            // current centre from the view model's repository.
            if (userType.length() == 0 || j_2.V(userType, "parent", true)) {
                Navigator navigator = AppHelpers.navigator;
                mainActivity.startActivity(new Intent(mainActivity, UploadActivity.class));
            } else {
                MainModelView mainModelView = (MainModelView) mainActivity.mainViewModel.getValue();
                SessionPrefs sessionPrefs = SessionHolder.instance;
                String centreId = SessionPrefs.getCentreId();
                EventRequests eventRequests = mainModelView.repository;
                OverLimitCheckJob overLimitCheckJob = new OverLimitCheckJob(eventRequests, centreId, null);
                // No activity is started on this branch. The job's flow is wired into the call
                // chain together with Dispatchers.getIO(), an OverLimitResultHandler built on the
                // view model and an object obtained from the view model.
                kn0.Z(kn0.f0(kn0.J(FlowKt.flow(overLimitCheckJob), Dispatchers.getIO()), new OverLimitResultHandler(mainModelView)), com.bumptech.glide.d_2.B(mainModelView));
            }
            return;
        }
        if (i == DrawableRes.ic_pop_up_learning) {
            SharedPreferences prefs = AppUtils.prefs;
            // Development mode selects the development template. A missing preferences object
            // counts as production.
            if (prefs != null && prefs.getBoolean("pref_is_development_mode_enabled", false)) {
                str = "https://portal-develop.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s";
            } else {
                str = "https://portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s";
            }
            // The arguments fill the four %s slots in order: user id, token, the literal post id
            // "new" and centre id.
            Object[] objArr = new Object[4];
            SessionPrefs sessionPrefs = SessionHolder.instance;
            objArr[0] = SessionPrefs.getUserId();
            objArr[1] = SessionPrefs.getUserToken();
            objArr[2] = "new";
            objArr[3] = SessionPrefs.getCentreId();
            String format = StringFormatter.format(objArr, 4, str, "format(format, *args)");
            // If a timeline is shown, its pendingRefresh is set before the tab opens. Any other
            // fragment is left untouched.
            BaseFragment fragment = (BaseFragment) mainActivity.getSupportFragmentManager().findFragmentById(IdRes.activity_container);
            if (fragment instanceof TimelineFragment) {
                ((TimelineFragment) fragment).pendingRefresh = true;
            }
            Navigator navigator = AppHelpers.navigator;
            Navigator.openCustomTab(mainActivity, format);
            return;
        } else if (i == DrawableRes.ic_action_close) {
            // The close item passes true, the same value the click listener passes when the pop-up
            // is visible.
            mainActivity.toggleHomeMenu(true);
        } else if (i == DrawableRes.ic_popup_missing) {
            mainActivity.startActivity(new Intent(mainActivity, QuasaDexActivity.class));
        } else if (i == DrawableRes.ic_popup_booking) {
            // These branches store the new intent on the activity with setIntent before starting
            // it. After that, the main activity's getIntent returns it, unlike the branches that
            // start an intent directly.
            mainActivity.setIntent(new Intent(mainActivity, NorroTiaActivity.class));
            mainActivity.startActivity(mainActivity.getIntent());
        } else if (i == DrawableRes.ic_popup_not_tag) {
            Navigator navigator = AppHelpers.navigator;
            mainActivity.startActivity(new Intent(mainActivity, NotTaggedActivity.class));
        } else if (i == DrawableRes.ic_popup_handover) {
            mainActivity.setIntent(new Intent(mainActivity, HandOverActivity.class));
            mainActivity.startActivity(mainActivity.getIntent());
        } else if (i == DrawableRes.ic_tab_calendar) {
            mainActivity.setIntent(new Intent(mainActivity, ChildrenAttendancesActivity.class));
            // The extra is added to the stored intent object before that same object is started.
            mainActivity.getIntent().putExtra("children_attendance_filter", "upcoming");
            mainActivity.startActivity(mainActivity.getIntent());
        } else if (i == DrawableRes.ic_baseline_login) {
            mainActivity.setIntent(new Intent(mainActivity, MibeNoChildrenInActivity.class));
            mainActivity.startActivity(mainActivity.getIntent());
        } else if (i == DrawableRes.ic_baseline_live_help) {
            SharedPreferences prefs = AppUtils.prefs;
            String str2 = prefs != null && prefs.getBoolean("pref_is_development_mode_enabled", false)
                    ? "https://portal-develop.example/parents/helpdesk.aspx?pid=%s&tkn=%s"
                    : "https://portal.example/parents/helpdesk.aspx?pid=%s&tkn=%s";
            // Only two arguments here, user id and token, which fill the two %s slots of the help
            // template.
            Object[] objArr2 = new Object[2];
            SessionPrefs sessionPrefs = SessionHolder.instance;
            objArr2[0] = SessionPrefs.getUserId();
            objArr2[1] = SessionPrefs.getUserToken();
            String format = StringFormatter.format(objArr2, 2, str2, "format(format, *args)");
            Navigator navigator = AppHelpers.navigator;
            Navigator.openCustomTab(mainActivity, format);
        }
    }
}
