/*
 * Detail screen for the telrifen feature. initData calls updateAttending on the view model's
 * repository using the session's centre, user and token, then configures the filter bar and the
 * recycler view. initViews subscribes four observers to the view model's flows. An item click
 * opens a delete confirmation dialog, and a connection error replaces this screen with
 * ReportActivity. Because the view model comes from ViewModelLazy, every getViewModel call returns
 * the same instance once it has been created.
 */
package au.com.dortelio.ui.telrifen;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityProducer;
import callbacks.ExtrasProducer;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import bindings.NappyDetailBinding;

import app.lanreza.ReportDialogListener;

import listeners.ItemClickListener;

import livedata.Checks;

import app.telrifen.SytalioDetailObserver;
import app.telrifen.SytalioDetailStateCollector;
import app.telrifen.ReportAdapter;

import observers.FlowObserver;

import app.ui.listing.SessionPrefs;

import reflect.ReflectionFactory;

import app.injection.DrawableRes;
import app.injection.StringRes;

import me.AppUtils;
import me.SessionHolder;

import java.util.List;

public final class SytalioDetailActivity extends Hilt_SytalioDetailActivity<NappyDetailBinding> implements ItemClickListener {

    public final static int REQUEST_CODE = 0;
    public final ViewModelLazy viewModelProvider;
    public List sytalioList;
    public ReportAdapter sytalioAdapter;

    /**
     * Same lazy setup as the other screens: the store producer goes second, the factory producer
     * third and the extras producer last.
     */
    public SytalioDetailActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 8);
        ActivityProducer storeProducer = new ActivityProducer(this, 9);
        ExtrasProducer extrasProducer = new ExtrasProducer(this, 4);
        ViewModelLazy viewModelProvider = new ViewModelLazy(ReflectionFactory.classOf(SytalioDetailViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final NappyDetailBinding inflateBinding() {
        return NappyDetailBinding.inflate(getLayoutInflater());
    }

    public final ReportAdapter getAdapter() { return sytalioAdapter; }

    /**
     * The first call creates the view model through the producers; later calls return the cached
     * instance.
     */
    public final SytalioDetailViewModel getViewModel() {
        return (SytalioDetailViewModel)this.viewModelProvider.getValue();
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.title_sytalio_details);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_action_sytalio);

    }

    @Override
    public final void initData() {
        SytalioDetailViewModel viewModel = this.getViewModel();
        SessionPrefs session = SessionHolder.instance;
        // Centre id, user id and token are read from static SessionPrefs getters. The request
        // result is passed with a SytalioDetailStateCollector bound to this view model into
        // kn0.f0. kn0.Z then receives that value together with com.bumptech.glide.d_2.B applied to
        // the view model.
        kn0.Z(kn0.f0(viewModel.repository
                .updateAttending(SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), true),
                new SytalioDetailStateCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
        // When AppUtils.isTablet returns false the filter spinner is hidden, but the filter
        // container below is made visible in every case.
        if(!AppUtils.isTablet(this)) {
            ((Spinner)((NappyDetailBinding) getBinding()).filters.spinner).setVisibility(View.GONE);
        }
        ((LinearLayout)((NappyDetailBinding) getBinding()).filters.container).setVisibility(View.VISIBLE);
        ((NappyDetailBinding) getBinding()).recyclerView.setSwipeMode(1);
        // Runs after the swipe mode is set, with this activity, the recycler view and two flags.
        AppUtils.setupRecyclerView(this, ((NappyDetailBinding) getBinding()).recyclerView, true, false);

    }

    @Override
    public final void initViews() {
        // Observe
        Checks.asLiveData(getViewModel().detailsState).observe(this, new SytalioDetailObserver(this, 0));
        // formFlow has no separate State alias in the view model, so the flow field itself is
        // observed. The four flows are split between two observer classes, told apart by their
        // second argument.
        Checks.asLiveData(getViewModel().formFlow).observe(this, new FlowObserver(this, 1));
        Checks.asLiveData(getViewModel().eventState).observe(this, new SytalioDetailObserver(this, 1));
        Checks.asLiveData(getViewModel().deleteState).observe(this, new FlowObserver(this, 2));
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        jb1.h(view, "view");
        // The dialog's title, message and button labels all come from string resources.
        String deleteBody = getString(StringRes.delete);
        jb1.g(deleteBody, "getString(...)");
        String deleteMsg = getString(StringRes.msg_are_you_sure_want_to_delete);
        jb1.g(deleteMsg, "getString(...)");
        String positiveLabel = getString(StringRes.ok);
        jb1.g(positiveLabel, "getString(...)");
        String negativeLabel = getString(StringRes.cancel);
        jb1.g(negativeLabel, "getString(...)");
        // This method only asks for confirmation. Any action on the item is left to the
        // ReportDialogListener, which receives this activity and the clicked item's data.
        AppUtils.showDialog(this, deleteBody, deleteMsg,
                positiveLabel, negativeLabel, new ReportDialogListener(this, data, 4),
                null, false);
    }

    @Override
    public final void showConnectionError() {
        // Hands off to ReportActivity with the sytalio_changes text under the "intent_report_page"
        // extra. finish then closes this activity, so Back from the report does not return here.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("intent_report_page", this.getString(StringRes.sytalio_changes));
        startActivity(intent);
        finish();
    }
}
