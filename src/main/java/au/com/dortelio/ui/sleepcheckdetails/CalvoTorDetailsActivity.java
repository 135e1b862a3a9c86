/*
 * Shows one set of check details with a list and a delete action, driven by
 * CalvoTorDetailsViewModel. initViews turns the view model's two state holders into LiveData and
 * observes them. initData adjusts the header, sets up the list and starts the load through the
 * view model's repository. A clicked item opens a delete confirmation dialog that carries that
 * item. On a connection error the screen is replaced by ReportActivity opened on the sleep check
 * page.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import extras.ExtrasProducer;
import callbacks.ActivityProducer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelLazy;

import app.lanreza.ReportDialogListener;
import au.com.dortelio.R;
import app.telrifen.ReportAdapter;
import app.calvotor.CalvoTorObserver;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.view.CustomTextView;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import flow.DiaryCache;

import checks.Checks;

import listeners.ItemClickListener;

import me.AppUtils;
import me.SessionHolder;

import bindings.NappyDetailBinding;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import vs.v_2;

public final class CalvoTorDetailsActivity extends Hilt_CalvoTorDetailsActivity<NappyDetailBinding>
        implements ItemClickListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in the constructor but resolved only on its first getValue(). Every later getValue()
     * returns the same view model.
     */
    public final ViewModelLazy viewModel;
    public List sleepChecks;
    public ReportAdapter calvoTorAdapter;
    public final ReportAdapter getAdapter() { return calvoTorAdapter; }

    public CalvoTorDetailsActivity() {
        ActivityProducer factoryProducer = new ActivityProducer(this, 6);

        // The arguments follow ViewModelLazy's order of class, store producer, factory producer
        // and extras producer. The store comes from ActivityProducer code 7 and the factory from
        // code 6.
        this.viewModel = new ViewModelLazy(
                v_2.a(CalvoTorDetailsViewModel.class),
                new ActivityProducer(this, 7),
                factoryProducer,
                new ExtrasProducer(this, 3)
        );
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModel = this.viewModel;

        DiaryCache calvoTorStateFlow;
        DiaryCache deleteStateFlow;
        CalvoTorObserver observer;

        // Observer code 0 handles the details state and code 1 handles the delete state. Observing
        // with the activity as owner delivers updates only while it is started and removes the
        // observers when it is destroyed.
        calvoTorStateFlow = ((CalvoTorDetailsViewModel) viewModel.getValue()).calvoTorStateFlow;
        observer = new CalvoTorObserver(this, 0);
        Checks.toLiveData(calvoTorStateFlow).observe(this, observer);

        deleteStateFlow = ((CalvoTorDetailsViewModel) viewModel.getValue()).deleteStateFlow;
        observer = new CalvoTorObserver(this, 1);
        Checks.toLiveData(deleteStateFlow).observe(this, observer);
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        String title = getString(R.string.delete);
        String message = getString(R.string.msg_are_you_sure_want_to_delete);
        String okText = getString(R.string.ok);
        String cancelText = getString(R.string.cancel);

        // The listener receives the clicked item, so a confirmed delete applies to that item and
        // not to the position.
        ReportDialogListener dialogListener = new ReportDialogListener(this, item, 9);

        AppUtils.showDialog(this, title, message, okText, cancelText, dialogListener, null, false);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(R.drawable.ic_action_clock);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(R.drawable.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(R.string.title_sleep_check_details);
    }

    @Override
    public final void initData() {
        // On non-tablets the header spinner is hidden with GONE. On every device the filter layout
        // is then made VISIBLE.
        if(!AppUtils.isTablet(this)) {
            NappyDetailBinding binding = (NappyDetailBinding) getBinding();

            ((Spinner) binding.header.spinner).setVisibility(8);
        }

        ((LinearLayout) ((NappyDetailBinding) getBinding()).header.filterLayout).setVisibility(0);

        NappyDetailBinding binding2 = (NappyDetailBinding) getBinding();

        AppUtils.setupRecyclerView(this, binding2.recyclerView, true, false);

        CalvoTorDetailsViewModel value = (CalvoTorDetailsViewModel) viewModel.getValue();

        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String userToken = SessionPrefs.getUserToken();

        // Starts the load with centre id, user id and token in that order. Results go to
        // CalvoTorLoadCollector, which is given the view model.
        kn0.Z(kn0.f0(value.calvoTorRepository.updateAttending(centreId, userId, userToken, true), new CalvoTorLoadCollector(value, null)), d_2.B(value));
    }

    @Override
    public final NappyDetailBinding inflateBinding() {
        return NappyDetailBinding.a(getLayoutInflater());
    }

    @Override
    public final void showConnectionError() {
        // finish() removes this screen from the back stack, so going back from ReportActivity does
        // not return here.
        Intent intent = new Intent(this, ReportActivity.class);

        intent.putExtra("intent_report_page", getString(R.string.sleep_check));
        startActivity(intent);

        finish();
    }
}
