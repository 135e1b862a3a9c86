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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.ui.checklist.ChecklistViewModel;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import checks.Checks;
import databinding.CheckListBinding;
import dialog.LoadingDialog;

/**
 * One checklist of a day: its items to answer, its media, and signing it off. Answers are saved
 * as they are submitted; a signed-off checklist can no longer be changed.
 */
public final class ChecklistDetailFragment extends InjectableFragment<CheckListBinding> implements ChecklistCallback {
    public static final int DEFAULT_CODE = 0;
    public static final String ARG_TYPE = "BUNDLE_CHECKLIST_TYPE";
    public static final String ARG_DATE = "BUNDLE_CHECKLIST_DATE";

    public String checkListId = "";
    public boolean isSigning;
    public MultiTypeAdapter adapter;
    public LoadingDialog loadingDialog = new LoadingDialog();
    public ArrayList mediaList = new ArrayList();
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
                if (media instanceof ArrayList) {
                    mediaList = (ArrayList) media;
                    getBinding().btnMedia.setText(String.valueOf(mediaList.size()));
                }
            });
    private boolean errorState;
    private ChecklistViewModel viewModel;

    @Override
    public CheckListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CheckListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(ChecklistViewModel.class);
        CheckListBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        binding.signOffButton.setOnClickListener(new CheckListClickListener(this, 0));
        binding.btnMedia.setOnClickListener(new CheckListClickListener(this, 1));
        Checks.asLiveData(viewModel.state).observe(getViewLifecycleOwner(), new CheckListCallback(this, 0));
        Checks.asLiveData(viewModel.events).observe(getViewLifecycleOwner(), new CheckListCallback(this, 1));
    }

    @Override
    public void loadData() {
        loadCheckList();
    }

    private String arg(String key) {
        Bundle args = getArguments();
        String value = args != null ? args.getString(key) : null;
        return value == null ? "" : value;
    }

    public void loadCheckList() {
        kn0.Z(kn0.f0(ChecklistRequestsKt.checklistByDate(viewModel.preferences.context, SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(), SessionPrefs.getUserToken(), arg(ARG_TYPE), arg(ARG_DATE)),
                (kotlin.jvm.functions.Function2) new ChecklistStateCollector(viewModel)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /** Sends the answers; with signOff the checklist is signed off as well. */
    public void submitChecklist(Object unused, boolean signOff) {
        if (!errorState && signOff) {
            showErrorDialog();
            return;
        }
        JsonArray items = new JsonArray();
        if (adapter != null) {
            for (Object row : adapter.displayItems) {
                CheckListModel item = (CheckListModel) row;
                JsonObject answer = new JsonObject();
                answer.addProperty("Id", item.id);
                answer.addProperty("Value", item.value);
                items.add(answer);
            }
        }
        JsonObject checklist = new JsonObject();
        checklist.addProperty("Id", checkListId);
        checklist.addProperty("CentreId", SessionPrefs.getCentreId());
        checklist.addProperty("UserId", SessionPrefs.getUserId());
        checklist.addProperty("Token", SessionPrefs.getUserToken());
        checklist.addProperty("SignOff", signOff);
        checklist.add("Items", items);
        JsonObject body = new JsonObject();
        body.add("checklist", checklist);
        kn0.Z(kn0.f0(ChecklistRequestsKt.updateChecklist(viewModel.preferences.context, body, signOff),
                (kotlin.jvm.functions.Function2) new ChecklistItemCollector(viewModel)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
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
