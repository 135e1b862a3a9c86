/*
 * Shows one injury report. onSetupScreen takes the report and an optional parent id from the
 * launching Intent. initData then adds an InjuryDetailFragment carrying the report, decides
 * whether the edit button shows, and for parent or unset user types marks the report viewed
 * through TrackViewModel. The toolbar gets back, send and edit icons, with the edit button hidden
 * until showGalneZaFragment rules on it. Back goes to the main screen when the activity was opened
 * from a push, and otherwise finishes.
 */
package au.com.dortelio.ui.injurydetails;

import me.SessionHolder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.view.CustomTextView;

import views.ViewFinder;

import board.ResultCallback;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;

import checks.Checks;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ActivityInjuryDetailBinding;
import databinding.ToolbarBinding;

import app.injury.detail.InjuryDetailFragment;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.dailyreport.Navigator;

import app.postdetail.ViewModelSupplier;

import reflect.ReflectionFactory;

import extras.ExtrasProducer;

import text.StringUtils;

import app.tracking.MarkTrackViewed;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import androidx.viewbinding.ViewBinding;

public final class InjuryDetailActivity extends Hilt_InjuryDetailActivity<ActivityInjuryDetailBinding> {
    public static final int REQUEST_NONE;
    /**
     * Registered while the activity is being constructed, since registerForActivityResult must be
     * called before the activity reaches STARTED; results go to a ResultCallback holding this
     * activity.
     */
    public final ActivityResultLauncher<android.content.Intent> reportLauncher;
    /**
     * Created on first getValue. In this activity only showGalneZaFragment calls that, and only
     * for parent or unset user types, so other users never create the TrackViewModel here.
     */
    public final ViewModelLazy trackViewModel2;
    /**
     * Set from the intent in onSetupScreen; every read of it in this class allows for null.
     */
    public InjuryModel injuryModel;
    /**
     * Read from intent_injury_parent_id. A non-empty value hides the edit button, and the value is
     * what showConnectionError hands to the fragment.
     */
    public String parentId;

    public InjuryDetailActivity() {
        final ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 2);
        // ViewModelLazy takes the class, then the store producer, factory producer and extras
        // producer, so ViewModelSupplier(this, 3) supplies the store and ViewModelSupplier(this,
        // 2) the factory.
        trackViewModel2 = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(TrackViewModel.class),
                new ViewModelSupplier(this, 3), factoryProducer, new ExtrasProducer(this, 16));
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        reportLauncher = registerForActivityResult(contract, new ResultCallback(15, this));
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first, so the visibility, title, icons and click listener set below
        // are applied after it.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().b).setVisibility(View.GONE);
        ((AppCompatImageButton) getToolbarBinding().d).setVisibility(View.VISIBLE);
        ((CustomTextView) getToolbarBinding().j).setText(StringRes.injury_reports);

        ((AppCompatImageButton) getToolbarBinding().b).setImageResource(DrawableRes.ic_action_edit);
        ((AppCompatImageButton) getToolbarBinding().e).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().d).setImageResource(DrawableRes.ic_action_send);

        ((AppCompatImageButton) getToolbarBinding().b).setOnClickListener(new l_2(25, this));
    }

    @Override
    public final void initData() {
        // All data setup is in showGalneZaFragment. It reads injuryModel and parentId, so
        // onSetupScreen must have set them first, or both are seen as null.
        showGalneZaFragment();
    }

    public final void showGalneZaFragment() {
        int defaultValue = InjuryDetailFragment.DEFAULT_VALUE;
        final InjuryDetailFragment childFragment = new InjuryDetailFragment();
        final Bundle args = new Bundle();
        // The fragment gets the report under INTENT_INJURY_REPORT; a null injuryModel is stored as
        // a null entry.
        args.putParcelable("INTENT_INJURY_REPORT", this.injuryModel);
        childFragment.setArguments(args);
        this.addFragment(childFragment, false);
        final SharedPreferences staffPrefs = AppUtils.prefs;
        // A missing preferences object gives null and a missing key gives the empty default; both
        // end up as an empty role, which is not admin.
        String employeeRole =
                staffPrefs != null ? staffPrefs.getString("pref_staff_type", "") : null;
        if (employeeRole == null) {
            employeeRole = "";
        }
        // Traced: parentId "p1" hides the button whatever else holds, and so does parentId null
        // with parentSignature "sig". With both empty, the result comes from jb1.a on the role and
        // on the session user id against injuryModel.staffId, which is null when injuryModel is
        // null.
        final View btnEdit = (AppCompatImageButton) getToolbarBinding().b;

        // Editing is offered only while the report is not yet signed by a parent,
        // and only to admins or the staff member who wrote it.
        btnEdit.setVisibility((parentId != null && parentId.length() != 0) ? View.GONE
                : ((injuryModel != null && injuryModel.parentSignature != null
                        && injuryModel.parentSignature.length() != 0) ? View.GONE
                                : ((jb1.a(employeeRole, "admin") ||

                                        jb1.a(SessionHolder.instance.getUserId(), injuryModel != null ?


                                                injuryModel.staffId : null)) ? View.VISIBLE : View.GONE)));

        final SharedPreferences userPrefs = AppUtils.prefs;
        final String userRole =
                userPrefs != null ? userPrefs.getString("pref_user_type", "") : null;
        final String role = userRole != null ? userRole : "";
        // An unset user type is treated like parent: role "" passes the first test, so the view is
        // recorded for it too, while a type such as admin skips this block.
        if (role.length() == 0 || StringUtils.isMatch(role, "parent", true)) {

            final TrackViewModel vm = (TrackViewModel) this.trackViewModel2.getValue();
            final InjuryModel injuryModel = this.injuryModel;
            final String id = injuryModel != null ? injuryModel.id : null;

            // Nothing is recorded when there is no report or the report has no id.
            if (id != null) {
                jb1.o(com.bumptech.glide.d_2.B(vm), null, 0,
                        new MarkTrackViewed(vm, id, null), 3);
            }
        }
    }

    @Override
    public final ActivityInjuryDetailBinding inflateBinding() {
        // Each required view is looked up in turn, and n is set to its id before the lookup, so a
        // failure reports the first missing view.
        final View inflate = this.getLayoutInflater().inflate(LayoutRes.activity_injury_detail, null, false);
        int n = IdRes.activity_container;
        final FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(n, inflate);
        if (frameLayout != null) {
            n = IdRes.fragment_banner_ads;
            if (((FragmentContainerView) ViewFinder.findChildViewById(n, inflate)) != null) {
                n = IdRes.layout_toolbar;
                final View toolbar = ViewFinder.findChildViewById(n, inflate);
                if (toolbar != null) {
                    ToolbarBinding.bind(toolbar);
                    return new ActivityInjuryDetailBinding((RelativeLayout) inflate,
                            frameLayout, 0);
                }
            }
        }
        // Example: if activity_container is found but fragment_banner_ads is not, n still holds
        // fragment_banner_ads and the exception names that resource.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback callback) {
        // Back presses take the same route as hideKeyboardAndFinish.
        this.hideKeyboardAndFinish();
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // The extra defaults to false, so an ordinary launch without it just finishes.
        final boolean booleanExtra = this.getIntent().getBooleanExtra("intent_open_from_push",
                false);
        if (booleanExtra) {
            final Navigator navigator = AppHelpers.navigator;
            // This branch opens the main screen and does not call finish here.
            Navigator.openMainDefault(this, false, 0, null, 30);
        } else {
            this.finish();
        }
    }

    @Override
    public final void showConnectionError() {
        // Only an InjuryDetailFragment in activity_container receives parentId; any other
        // fragment, or none, makes the call do nothing.
        final Fragment f = this.getSupportFragmentManager().findFragmentById(IdRes.activity_container);
        if (f instanceof InjuryDetailFragment) {
            ((InjuryDetailFragment) f).onTitleChanged(parentId);
        }
    }

    @Override
    public final void onSetupScreen(final Bundle bundle) {
        j3_2.b(this);
        // The parent id may be absent and stay null; showGalneZaFragment treats null and
        // empty the same.
        this.parentId = this.getIntent().getStringExtra("intent_injury_parent_id");
        final Intent i = this.getIntent();
        jb1.g(i, "getIntent(...)");
        // The report is read as an InjuryModel parcelable from intent_injury_detail.
        this.injuryModel = (InjuryModel) Checks.getParcelableExtra(i, "intent_injury_detail",
                InjuryModel.class);
        if (this.injuryModel == null) {
            // finish only asks for the activity to close and does not end this method or stop
            // later code, so every read of injuryModel elsewhere still checks for null.
            this.finish();
        }
    }

    static {
        REQUEST_NONE = 0;
    }
}
