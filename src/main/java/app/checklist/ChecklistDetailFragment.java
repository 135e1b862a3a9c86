/*
 * Loads one checklist, shows it and sends its answers. initData creates the view model, sets
 * listeners on the sign-off and media buttons, and observes the view model's state, events and
 * children flow. loadData then requests the checklist named by the ARG_TYPE and ARG_DATE arguments
 * for the session's centre and user, and each result goes to the view model through
 * ChecklistStateCollector. submitChecklist builds a ChecklistSubmitter from the picked media, the
 * adapter's shown items and the session, and passes its results to ChecklistItemCollector. The
 * rows call setSubmitEnabled, and errorState, set through setErrorState, decides whether a
 * sign-off may go ahead.
 */
package app.checklist;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kn0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import adapter.MultiTypeAdapter;
import app.sync2.ChecklistSubmitter;
import app.ui.callbacks.DispatchLambda;
import app.ui.listing.SessionPrefs;
import au.com.dortelio.ui.checklist.ChecklistViewModel;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import checks.Checks;
import databinding.CheckListBinding;
import dialog.LoadingDialog;
import flow.ApiFlow;
import kotlinx.coroutines.Dispatchers;
import me.SessionHolder;
import observers.ObserverWrapper;

/**
 * One checklist of a day: its items to answer, its media, and signing it off. Answers are saved
 * as they are submitted; a signed-off checklist can no longer be changed.
 */
public final class ChecklistDetailFragment extends InjectableFragment<CheckListBinding> implements ChecklistCallback {
    public static final int DEFAULT_CODE = 0;
    /**
     * Argument keys for the checklist type and the report date. loadCheckList sends them as the
     * type filter and the date, and a missing key is sent as an empty string.
     */
    public static final String ARG_TYPE = "BUNDLE_CHECKLIST_TYPE";
    public static final String ARG_DATE = "BUNDLE_CHECKLIST_DATE";

    /**
     * Sent with every submission as the checklist id; it is empty until something assigns it.
     */
    public String checkListId = "";
    /**
     * While true, setSubmitEnabled leaves the sign-off button as it is, whatever the rows report.
     */
    public boolean isSigning;
    public MultiTypeAdapter adapter;
    public LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * The picked media, replaced as a whole by each picker result and handed to each new
     * ChecklistSubmitter.
     */
    public ArrayList mediaList = new ArrayList();
    /**
     * Registered when the fragment is constructed, because the activity-result API needs its
     * launchers registered before the fragment is created. If the result's intent has no ArrayList
     * under intent_injury_media, the earlier media and the count label stay as they were. This
     * includes a cancelled pick that returns no data.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
                if (media instanceof ArrayList) {
                    mediaList = (ArrayList) media;
                    // The media button shows the count, so three picked items show "3".
                    getBinding().btnMedia.setText(String.valueOf(mediaList.size()));
                }
            });
    /**
     * False until setErrorState sets it, so asking to sign off before that shows the dialog
     * instead.
     */
    private boolean errorState;
    private ChecklistViewModel viewModel;

    @Override
    public CheckListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CheckListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = new ViewModelProvider(this).get(ChecklistViewModel.class);
        CheckListBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        binding.signOffButton.setOnClickListener(new CheckListClickListener(this, 0));
        binding.btnMedia.setOnClickListener(new CheckListClickListener(this, 1));
        // All three observers use the view's lifecycle owner, so they stop when the view is
        // destroyed, even if the fragment stays.
        Checks.asLiveData(viewModel.state).observe(getViewLifecycleOwner(), new CheckListCallback(this, 0));
        Checks.asLiveData(viewModel.events).observe(getViewLifecycleOwner(), new CheckListCallback(this, 1));
        Checks.asLiveData((kotlinx.coroutines.flow.Flow) viewModel.childrenFlow).observe(getViewLifecycleOwner(), new ObserverWrapper(6, new DispatchLambda(21, this)));
    }

    @Override
    public void loadData() {
        loadCheckList();
    }

    /**
     * A missing arguments bundle or a missing key gives "" rather than null, so the request always
     * gets a string.
     */
    private String arg(String key) {
        Bundle args = getArguments();
        String value = args != null ? args.getString(key) : null;
        return value == null ? "" : value;
    }

    public void loadCheckList() {
        // checklistByDate maps only the first checklist of the reply, or null when the reply is
        // empty. The flow is handed the collector and the view lifecycle's scope.
        kn0.Z(kn0.f0(ChecklistRequestsKt.checklistByDate(viewModel.preferences.context, SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(), SessionPrefs.getUserToken(), arg(ARG_TYPE), arg(ARG_DATE)),
                (kotlin.jvm.functions.Function2) new ChecklistStateCollector(viewModel)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /** Sends the answers with the picked media (ChecklistSubmitter uploads them and the drawn signatures); with signOff the checklist is signed off as well. */
    public void submitChecklist(Object unused, boolean signOff) {
        // A sign-off is refused with the dialog while errorState is false. A plain submit of
        // answers, with signOff false, goes ahead in either state.
        if (!errorState && signOff) {
            showErrorDialog();
            return;
        }
        // If there is no adapter yet, an empty item list is sent. The staff name is read from the
        // current session.
        ChecklistSubmitter submitter = new ChecklistSubmitter(mediaList, viewModel.repository, SessionPrefs.getCentreAlias(),
                adapter != null ? (List) adapter.displayItems : new ArrayList(), SessionPrefs.getCentreId(), SessionPrefs.getUserId(),
                SessionPrefs.getUserToken(), SessionHolder.session.getStaffName(), checkListId, null, signOff);
        // The submitter is wrapped in an ApiFlow and given the IO dispatcher. Its results go to
        // ChecklistItemCollector with the view lifecycle's scope.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(submitter), Dispatchers.getIO()),
                (kotlin.jvm.functions.Function2) new ChecklistItemCollector(viewModel)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Rows may call this after the view is destroyed, so the button is touched only while a
        // view exists.
        if (getView() != null && !isSigning) {
            getBinding().signOffButton.setEnabled(enabled);
        }
    }

    public void showErrorDialog() {
        new AlertDialog.Builder(requireContext())
                .setMessage(app.injection.StringRes.checklist_signed_off)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Static, so callers pass the fragment in. Any exception thrown by dismiss is ignored.
     */
    public static void hideLoading(ChecklistDetailFragment fragment) {
        try {
            fragment.loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    /** Whether the checklist is still open to sign-off (set on load unless signed off; cleared once signed off). */
    public static void setErrorState(ChecklistDetailFragment fragment, boolean error) {
        fragment.errorState = error;
    }
}
