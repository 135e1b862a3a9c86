/*
 * Screen that shows a daily information report. onSetupScreen first checks the stored user type
 * and may finish the activity. Otherwise it reads session values and starts the view model's
 * updateAttending flow with a DailyInfoFlowCollector. initViews observes the view model's report
 * and events through DailyInfoDetailCallback. inflateBinding builds the binding by hand and throws
 * if a required child view is missing.
 */
package au.com.dortelio.ui.dailyinfodetail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.dailyinfoviews.DailyInfoView;

import binding.DailyInfoDetailBinding;
import databinding.ToolbarBinding;

import com.google.android.gms.internal.ads.kn0;

import ct.j_2;

import app.dailyinfo.DailyInfoDetailCallback;
import app.dailyinfo.DailyInfoFlowCollector;

import extras.ExtrasProducer;

import i6.r_2;

import j0.h_2;

import me.AppUtils;
import me.SessionHolder;


import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import app.childdocument2.ActivityViewModelSource;

import vs.v_2;

public final class DailyInfoDetailActivity extends Hilt_DailyInfoDetailActivity<DailyInfoDetailBinding> {

    /**
     * Nothing is built here. The view model is created on the first getValue call, which comes
     * from initViews or onSetupScreen.
     */
    public final ViewModelLazy viewModel;
    public static final int defaultTab = 0;

    public DailyInfoDetailActivity() {
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 16);
        // ViewModelLazy takes the store producer second and the factory producer third, so source
        // 17 supplies the store and source 16 supplies the factory.
        this.viewModel = new ViewModelLazy(v_2.a(DailyInfoDetailViewModel.class),
                new ActivityViewModelSource(this, 17),
                factoryProducer,
                new ExtrasProducer(this, 23));
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModel = this.viewModel;
        // Both observers are DailyInfoDetailCallback instances. Only their second constructor
        // argument differs: 0 for report and 1 for events.
        h_2.c(((DailyInfoDetailViewModel) viewModel.getValue()).report).observe(this, new DailyInfoDetailCallback(this, 0));
        h_2.c(((DailyInfoDetailViewModel) viewModel.getValue()).events).observe(
                this, new DailyInfoDetailCallback(this, 1));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first, so the title, back icon and right-button visibility
        // set below are applied after it.
        super.setupToolbar();
        CustomTextView customTextView = (CustomTextView) getToolbarBinding().title;
        customTextView.setText(StringRes.daily_info_report);
        ((AppCompatImageButton) getToolbarBinding().backButton)
                .setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton)
                .setVisibility(View.INVISIBLE);
    }

    @Override
    public final void initData() {
        ((DailyInfoDetailBinding) getBinding()).dailyInfoView.setAct();

    }

    @Override
    public final DailyInfoDetailBinding inflateBinding() {
        View view = getLayoutInflater().inflate(LayoutRes.activity_daily_info_detail, null, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // exact view that was missing.
        int i = IdRes.daily_info_detail_view;
        DailyInfoView dailyInfoView = (DailyInfoView) r_2.c(i, view);
        if (dailyInfoView != null) {
            i = IdRes.fragment_banner_ads;
            if (((FragmentContainerView) r_2.c(i, view)) != null) {
                i = IdRes.layout_toolbar;
                View toolbar = r_2.c(i, view);
                if (toolbar != null) {
                    // The toolbar binding is not kept. DailyInfoDetailBinding receives only the
                    // root LinearLayout and the DailyInfoView, and the banner container is only
                    // checked.
                    ToolbarBinding.bind(toolbar);
                    return new DailyInfoDetailBinding((LinearLayout) view, dailyInfoView);
                }
            }
        }
        // Example: if the layout has the detail view but no banner container, i is
        // fragment_banner_ads and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // A null prefs object and an absent key both leave stringOrDefault as the empty string.
        SharedPreferences prefs = AppUtils.prefs;
        String stringOrDefault = "";
        String string;
        if (prefs != null) {
            string = prefs.getString("pref_user_type", "");
        } else {
            string = null;
        }
        if (string != null) {
            stringOrDefault = string;
        }
        // Parents and users without a type can't open this screen.
        if (stringOrDefault.length() == 0 || j_2.V(stringOrDefault, "parent", true)) {
            finish();
            return;
        }
        DailyInfoDetailViewModel detailViewModel = (DailyInfoDetailViewModel) viewModel.getValue();
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // updateAttending is called with true as its last argument. Its flow and a
        // DailyInfoFlowCollector go to kn0.f0, and the result goes to kn0.Z along with d_2.B of
        // the view model.
        kn0.Z(kn0.f0(
                detailViewModel.dailyInfoRepository.updateAttending(centreId, userId, userToken, true),
                        new DailyInfoFlowCollector(detailViewModel, null)),
                com.bumptech.glide.d_2.B(detailViewModel));
    }

}
