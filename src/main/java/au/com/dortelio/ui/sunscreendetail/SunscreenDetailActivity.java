/*
 * Lists the user's sunscreen reports and lets the user delete one after a confirmation dialog. The
 * view model is resolved lazily; initViews observes its form, status and submit flows, and
 * initData sets up the sort and spinner controls, starts an attending update and then
 * submitApplication. bindReports orders each report's applied times and the reports themselves
 * according to reportType, then installs a fresh adapter. A connection error does not show an
 * error here; it opens the report screen and closes this one.
 */
package au.com.dortelio.ui.sunscreendetail;

import a4.g_2;

import clicks.ClickDispatcher;

import app.listboard.MultiTypeAdapter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.kn0;

import databinding.MarketCommentBinding;
import databinding.SunscreenDetailBinding;
import databinding.ToolbarBinding;

import app.lanreza.ReportDialogListener;

import i6.r_2;

import j0.h_2;

import ks.p_2;

import listeners.ItemClickListener;

import m3.d_2;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

import app.ui.listing.SessionPrefs;

import extras.ExtrasProducer;

import sorting.ReportSorter;

import app.sunscreen.ui.ActivityViewModelSupplier;
import sunscreen.ReportsCollector;
import app.sunscreen.ui.SunscreenDetailCallback;

import me.AppUtils;

import vs.v_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SunscreenDetailActivity extends
        Hilt_SunscreenDetailActivity<SunscreenDetailBinding> implements
        ItemClickListener {

    /**
     * Index of the first entry in each ordered applied-times list; that entry's appliedTime
     * becomes the report's own appliedTime.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * ViewModelLazy resolves the view model on the first getValue and returns the same instance
     * afterwards. The two suppliers and the extras producer supply its store, factory and creation
     * extras.
     */
    public final ViewModelLazy viewModelLazy =
            new ViewModelLazy(v_2.a(SunscreenDetailViewModel.class),
                    new ActivityViewModelSupplier(this, 1),
                    new ActivityViewModelSupplier(this, 0),
                    new ExtrasProducer(this, 15));
    /**
     * Replaced by a new MultiTypeAdapter on every bindReports call.
     */
    public MultiTypeAdapter adapter;
    /**
     * Picks the ordering in bindReports: 1 and 2 have their own branches, and any other value uses
     * the default branch. Its field default of 0 therefore means the default ordering until it is
     * assigned.
     */
    public int reportType;

    public List reports;
    public final List getReportList() { return reports; }

    public final SunscreenDetailViewModel getViewModel() {
        return (SunscreenDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * Three observers of one callback class, indexed 0, 1 and 2 to match formStateFlow, statusFlow
     * and submitFlow. The activity is the lifecycle owner, so delivery follows its lifecycle.
     */
    @Override
    public final void initViews() {
        h_2.c(getViewModel().formStateFlow).observe(this, new SunscreenDetailCallback(this, 0));
        h_2.c(getViewModel().statusFlow).observe(this, new SunscreenDetailCallback(this, 1));
        h_2.c(getViewModel().submitFlow).observe(this, new SunscreenDetailCallback(this, 2));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleView).setText(
                R.string.title_sunscreen_details);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(R.drawable.ic_action_sun);
        g_2.c((AppCompatImageButton) getToolbarBinding().actionButton,
                null);
    }

    /**
     * The sort image is shown, tinted with colorPrimary and given a click handler before any data
     * arrives. The spinner row is shown even if the spinner inside it is hidden.
     */
    @Override
    public final void initData() {
        ((ImageView) getBinding().layoutSpinners.sortImage).setVisibility(View.VISIBLE);
        ((ImageView) getBinding().layoutSpinners.sortImage).setImageResource(
                R.drawable.ic_action_sort_alphabet);
        ((ImageView) getBinding().layoutSpinners.sortImage).setColorFilter(
                d_2.a(this,
                        R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);

        ((ImageView) getBinding().layoutSpinners.sortImage).setOnClickListener(
                new ClickDispatcher(20, this));

        // The spinner is only shown when the tablet layout provides its marker view
        View itemView = LayoutInflater.from(this).inflate(
                R.layout.layout_tablet, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
        // The check inflates a separate layout and looks for the layout_tablet ID inside it. A
        // null result hides only the spinner.
        if (r_2.c(R.id.layout_tablet,
                itemView) == null)
            ((Spinner) getBinding().layoutSpinners.spinner).setVisibility(View.GONE);
        ((LinearLayout) getBinding().layoutSpinners.spinnersLayout).setVisibility(View.VISIBLE);
        SunscreenDetailViewModel viewModel = getViewModel();
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String userToken = SessionPrefs.getUserToken();
        // The session values are read in a different order than they are passed, but
        // updateAttending receives centreId, userId, userToken, then true. The resulting flow is
        // handed to a ReportsCollector bound to the same view model.
        kn0.Z(kn0.f0(viewModel.repository.updateAttending(centreId, userId, userToken, true),
                new ReportsCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
        // The submission is started after the attending pipeline has been set up.
        getViewModel().submitApplication();
    }


    /**
     * A null or empty list skips sorting and reaches the adapter as null. Otherwise the
     * ReportModel objects are changed in place (appliedTimes and appliedTime) before the outer
     * list is replaced by the ordered one. Sorter pairs for times then reports: type 1 uses 24 and
     * 25, type 2 uses 20 and 21, and any other type uses 22 and 23.
     */
    public final void bindReports(List reports) {
        // Sorts each report's applied times and then the reports themselves by the current sort mode
        if (reports != null && !reports.isEmpty()) {
            switch (reportType) {
                case 1: {
                    Iterator iterator = reports.iterator();

                    while (iterator.hasNext()) {
                        ReportModel model = (ReportModel) iterator.next();
                        // Skipping empty lists avoids get(0) on an empty result; such reports keep
                        // their existing appliedTime.
                        if (!((Collection) model.appliedTimes).isEmpty()) {
                            List sortedTimes = p_2.D2((Iterable) model.appliedTimes,
                                    new ReportSorter(24));
                            model.appliedTimes = sortedTimes;
                            model.appliedTime =
                                    ((ReportModel) sortedTimes.get(DEFAULT_INDEX)).appliedTime;
                        }
                    }
                    // The parameter is reassigned here, not the reports field, so the adapter
                    // below receives the ordered list.
                    reports = p_2.D2((Iterable) reports,
                            new ReportSorter(25));
                    break;
                }
                case 2: {
                    Iterator iterator = reports.iterator();

                    while (iterator.hasNext()) {
                        ReportModel model = (ReportModel) iterator.next();
                        if (!((Collection) model.appliedTimes).isEmpty()) {
                            List sortedTimes = p_2.D2((Iterable) model.appliedTimes,
                                    new ReportSorter(20));
                            model.appliedTimes = sortedTimes;
                            model.appliedTime =
                                    ((ReportModel) sortedTimes.get(DEFAULT_INDEX)).appliedTime;
                        }
                    }
                    reports = p_2.D2((Iterable) reports,
                            new ReportSorter(21));
                    break;
                }
                default: {
                    Iterator iterator = reports.iterator();

                    while (iterator.hasNext()) {
                        ReportModel model = (ReportModel) iterator.next();
                        if (!((Collection) model.appliedTimes).isEmpty()) {
                            List sortedTimes = p_2.D2((Iterable) model.appliedTimes,
                                    new ReportSorter(22));
                            model.appliedTimes = sortedTimes;
                            model.appliedTime =
                                    ((ReportModel) sortedTimes.get(DEFAULT_INDEX)).appliedTime;
                        }
                    }
                    reports = p_2.D2((Iterable) reports,
                            new ReportSorter(23));
                }
            }
        } else {
            reports = null;
        }

        // A fresh adapter is created each time instead of updating the old one, so scroll position
        // and any adapter state start over.
        adapter = new MultiTypeAdapter(25, this, reports);
        getBinding().reportDetailsRecyclerView.setAdapter(adapter);
    }

    /**
     * The position and view are ignored; only the clicked item goes to the dialog listener, which
     * handles the confirmed deletion. The dialog uses delete, confirmation, ok and cancel strings.
     */
    @Override
    public final void onItemClick(int i, View v, Object item) {
        String string = getString(R.string.delete);
        String string2 =
                getString(R.string.msg_are_you_sure_want_to_delete);
        String string3 = getString(R.string.ok);
        String string4 = getString(R.string.cancel);
        AppUtils.showDialog(this, string, string2, string3,
                string4,
                new ReportDialogListener(10, item, this), null,
                false);
    }

    /**
     * Same required-view pattern as other screens: i tracks the ID being checked so the exception
     * names the first missing one. The banner fragment container and toolbar must exist but are
     * not kept; the spinner include is bound to MarketCommentBinding and passed on.
     */
    @Override
    public final SunscreenDetailBinding inflateBinding() {
        View inflate =
                getLayoutInflater().inflate(
                        R.layout.activity_sunscreen_detail,
                        null, false);
        int i = R.id.fragment_banner_ads;
        FragmentContainerView findChildViewById =
                (FragmentContainerView) r_2.c(i, inflate);
        if (findChildViewById != null) {
            i = R.id.layout_spinners;
            View findChildViewById2 = r_2.c(i, inflate);
            if (findChildViewById2 != null) {
                MarketCommentBinding marketCommentBinding = MarketCommentBinding.bind(
                        findChildViewById2);
                i = R.id.layout_toolbar;
                View findChildViewById3 = r_2.c(i, inflate);
                if (findChildViewById3 != null) {
                    ToolbarBinding.bind(findChildViewById3);
                    i = R.id.report_details_recycler_view;
                    RecyclerView findChildViewById4 = (RecyclerView) r_2.c(i, inflate);
                    if (findChildViewById4 != null) {
                        return new SunscreenDetailBinding((LinearLayout) inflate,
                                findChildViewById4,
                                marketCommentBinding);
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void showConnectionError() {
        // The extra key "intent_report_page" carries the sunscreen_application string. finish then
        // removes this screen, so back from the report screen does not return here.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("intent_report_page",
                getString(R.string.sunscreen_application));
        startActivity(intent);
        finish();
    }


}
