package app.checklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kn0;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.ui.checklist.CheckListTypeViewModel;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import checks.Checks;
import databinding.ChecklistTypeBinding;
import listeners.ItemClickListener;
import model.OptionalFieldsModel;

/**
 * The checklists due on a day: previous and next day buttons, a filter (all, or by due time), and
 * the list; a checklist opens its details. Staff signed in only for checklists can log out here.
 */
public final class ChecklistTypeFragment extends InjectableScreenFragment<ChecklistTypeBinding>
        implements ItemClickListener {
    public static final int DEFAULT_CODE = 0;

    public Calendar cal;
    /** 1 sorts the checklists by due time, 0 keeps the server's order. */
    public int dueTimeSort;
    private CheckListTypeViewModel viewModel;
    /** The shown day's load; a later day's tap cancels it, so no other day's answer lands under the date. */
    private kotlinx.coroutines.Job dayLoad;

    @Override
    public ChecklistTypeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ChecklistTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        cal = Calendar.getInstance();
        viewModel = new ViewModelProvider(this).get(CheckListTypeViewModel.class);
        ChecklistTypeBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false));
        binding.btnPrevious.setOnClickListener(new DateFilterClickListener(this, 1));
        binding.btnNext.setOnClickListener(new DateFilterClickListener(this, 2));
        binding.filterText.setOnClickListener(new DateFilterClickListener(this, 3));
        Bundle args = getArguments();
        boolean certainStaff = args != null && args.getBoolean("BUNDLE_CERTAIN_STAFF", false);
        binding.btnLogOut.setVisibility(certainStaff ? View.VISIBLE : View.GONE);
        binding.btnLogOut.setOnClickListener(new DateFilterClickListener(this, 0));
        Checks.asLiveData(viewModel.state).observe(getViewLifecycleOwner(), value -> {
            OptionalFieldsModel state = (OptionalFieldsModel) value;
            // The loading indicator while the day's list loads (setLoading pops the back stack).
            if (state.isSuccess) showLoading();
            else hideLoading();
            if (state.data instanceof List) {
                showChecklists(new ArrayList<>((List<CheckListModel>) state.data));
            }
        });
    }

    @Override
    public void loadData() {
        updateDate();
    }

    private String reportDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    /** Shows the chosen day and loads its checklists. */
    public void updateDate() {
        if (getView() == null) {
            return;
        }
        getBinding().tvDate.setText(reportDate());
        if (dayLoad != null) dayLoad.cancel((java.util.concurrent.CancellationException) null);
        dayLoad = kn0.Z(kn0.f0(ChecklistRequestsKt.checklistTypes(viewModel.repository.channelHolder, SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(), SessionPrefs.getUserToken(), reportDate()),
                (kotlin.jvm.functions.Function2) new CheckListTypeCollector(viewModel)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    private void showChecklists(ArrayList<CheckListModel> checklists) {
        if (dueTimeSort == 1) {
            Collections.sort(checklists, (a, b) -> String.valueOf(a.due).compareTo(String.valueOf(b.due)));
        }
        // ChecklistAdapter shows groups (a header per checklist group, its checklists below it).
        ArrayList<au.com.dortelio.domain.model.BaseModel> groups = new ArrayList<>();
        java.util.Map<String, ArrayList<CheckListModel>> byGroup = new java.util.LinkedHashMap<>();
        for (CheckListModel checklist : checklists) {
            byGroup.computeIfAbsent(checklist.group, k -> new ArrayList<>()).add(checklist);
        }
        for (java.util.Map.Entry<String, ArrayList<CheckListModel>> group : byGroup.entrySet()) {
            groups.add(new au.com.dortelio.domain.model.BaseModel(group.getKey(), group.getValue()));
        }
        getBinding().recyclerView.setAdapter(new ChecklistAdapter(this, groups, reportDate()));
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        CheckListModel checklist = (CheckListModel) item;
        ChecklistDetailFragment detail = new ChecklistDetailFragment();
        Bundle args = new Bundle();
        args.putString(ChecklistDetailFragment.ARG_TYPE, checklist.listType);
        args.putString(ChecklistDetailFragment.ARG_DATE, reportDate());
        detail.setArguments(args);
        getBaseActivity().replaceFragment(detail, true);
    }

    /** Whether the list is on screen (checked when the back stack brings it back). */
    public boolean T() {
        return isAdded();
    }
}
