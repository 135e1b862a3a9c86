/*
 * Shows a list of temperature checks for the current session. A lazily created
 * TemperatureDetailViewModel supplies loading and message flows that initViews observes. initData
 * starts two requests, one for the temperature list and one for the centre user, and pairs each
 * with a coroutine object that holds the view model. Row taps lead to a delete confirmation, and
 * setupAdapter installs a ReportAdapter over a given list.
 */
package au.com.dortelio.ui.temperaturedetails;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.telrifen.ReportAdapter;

import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.kn0;

import extras.ExtrasProducer;

import databinding.ActivityTemperatureDetailBinding;

import app.lanreza.ReportDialogListener;

import checks.Checks;

import java.util.List;

import listeners.ItemClickListener;

import kotlin.jvm.internal.Reflection;

import app.injection.DrawableRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import app.sunscreen.ui.ActivityViewModelSupplier;

import app.temperature.LoadTemperatureListCoroutine;
import app.temperature.LoadTemperatureStatsCoroutine;
import temperature.TemperatureDetailObserver;

import androidx.core.widget.ImageViewCompat;

import me.AppUtils;
import me.SessionHolder;

public final class TemperatureDetailActivity extends Hilt_TemperatureDetailActivity<ActivityTemperatureDetailBinding> implements ItemClickListener {

    public final ViewModelLazy viewModel;
    public ReportAdapter adapter;
    public List checks;
    public final List getReportList() { return checks; }

    public TemperatureDetailActivity() {
        ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, 6);
        // ViewModelLazy takes the store producer second and the factory producer third, so
        // supplier 7 gives the store and supplier 6 the factory; the model is built on the first
        // getValue and then reused by every cast below.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TemperatureDetailViewModel.class),
                new ActivityViewModelSupplier(this, 7), factoryProducer, new ExtrasProducer(this, 18));
    }

    @Override
    public final void initViews() {
        // Both observations use this activity as the lifecycle owner, so updates stop once it is
        // destroyed.
        Checks
                .asLiveData(((TemperatureDetailViewModel) viewModel.getValue()).loading)
                .observe(this, new TemperatureDetailObserver(this, 0));

        Checks
                .asLiveData(((TemperatureDetailViewModel) viewModel.getValue()).message)
                .observe(this, new TemperatureDetailObserver(this, 1));

    }

    @Override
    public final void setupToolbar() {
        // Runs the base setup first so the icons and title set below replace whatever it applied.
        super.setupToolbar();

        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringRes.temperature_checks);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_temperature);
        // A null tint list removes any tint, so the right button's icon keeps its own
        // colours.
        ImageViewCompat.setImageTintList((AppCompatImageButton) getToolbarBinding().btnRight, null);
    }

    @Override
    public final void initData() {
        ((ActivityTemperatureDetailBinding) getBinding()).recyclerView.setSwipeMode(1);
        AppUtils.setupRecyclerView(this, ((ActivityTemperatureDetailBinding) getBinding()).recyclerView, true, false);

        // When isTablet is false only the spinner is hidden; the filter layout is shown on every
        // device.
        if (!AppUtils.isTablet(this))
            ((Spinner) ((ActivityTemperatureDetailBinding) getBinding()).filterBar.spinner).setVisibility(View.GONE);
        ((LinearLayout) ((ActivityTemperatureDetailBinding) getBinding()).filterBar.filterLayout).setVisibility(View.VISIBLE);

        // Session values are read from SessionPrefs at call time, and the list request takes them
        // as centre id, user id and token, followed by true.
        TemperatureDetailViewModel listViewModel = (TemperatureDetailViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        kn0.Z(kn0.f0(listViewModel.temperatureRepository.fetchTemperatures(centreId, userId, token, true),
                new LoadTemperatureListCoroutine(listViewModel, null)), com.bumptech.glide.d_2.B(listViewModel));

        TemperatureDetailViewModel statsViewModel = (TemperatureDetailViewModel) viewModel.getValue();
        String statsCentreId = SessionPrefs.getCentreId();
        String statsUserId = SessionPrefs.getUserId();
        String statsToken = SessionPrefs.getUserToken();
        // The centre-user request uses the same session values but feeds a
        // LoadTemperatureStatsCoroutine; nothing in this method makes one request wait for the
        // other.
        kn0.Z(kn0.f0(statsViewModel.repository.fetchCentreUser(statsCentreId, statsUserId, statsToken),
                new LoadTemperatureStatsCoroutine(statsViewModel, null)), com.bumptech.glide.d_2.B(statsViewModel));
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // Every row tap opens the same confirm dialog; only the tapped item is passed on to
        // ReportDialogListener, so position and view go unused.
        String title = getString(StringRes.delete);
        String msg = getString(StringRes.msg_are_you_sure_want_to_delete);
        String ok = getString(StringRes.ok);
        String cancel = getString(StringRes.cancel);
        AppUtils.showDialog(this, title, msg, ok, cancel,
                new ReportDialogListener(this, item, 11), null, false);
    }

    @Override
    public final void showConnectionError() {
        // Opens ReportActivity with the temperature-checks title as its page extra, then finishes,
        // so back does not return to this screen.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("intent_report_page", getString(StringRes.temperature_checks));
        startActivity(intent);
        finish();
    }

    @Override
    public final ActivityTemperatureDetailBinding inflateBinding() {
        return ActivityTemperatureDetailBinding.inflate(getLayoutInflater());
    }

    public static final int DEFAULT_INDEX = 0;

    public static final void setupAdapter(
            TemperatureDetailActivity activity,
            List checks) {
        // Each call replaces the previous adapter; the activity is passed in, and it implements
        // ItemClickListener.
        activity.adapter = new ReportAdapter(2, activity, checks);
        ((ActivityTemperatureDetailBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
    }

}
