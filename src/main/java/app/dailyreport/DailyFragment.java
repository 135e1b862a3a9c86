/*
 * A fragment for a daily report list, with a filter spinner of report sections (meals, drinks,
 * bottle, sunscreen, insect repellent) and a room spinner. setupListeners builds the filter list
 * from SharedPreferences flags, preselects the section that fits the current hour, wires the
 * spinners, resets select-all and fills the rooms. loadData subscribes three view-model flows, and
 * loadDailyInfo fetches data for the chosen room. The select-all checkbox writes "yes" or "no"
 * into the matching field of every selected model, and onTitleChanged saves the selected models
 * for the chosen section through DailySectionSave. Both map sections by comparing the spinner's
 * label text with string resources, so they depend on the labels built in setupListeners.
 */
package app.dailyreport;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel;
import au.com.dortelio.ui.report.reports.ReportActivity;

import adapter.OwnerCreationProducer;
import adapter.OwnerStoreProducer;
import adapter.ViewModelFactory;
import checks.Checks;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.color.ColorFilters;
import compat.ColorResolver;
import listeners.ItemClickListener;
import app.ui.listing.SessionPrefs;
import me.AppUtils;
import app.publicmode.FragmentSupplier;
import databinding.SleepCheckFragmentBinding;
import text.StringUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import vs.v_2;

public final class DailyFragment extends HiltBaseFragment implements ItemClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Start index for the filter-label search in setupListeners.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Read by several methods here, and each one stops before using it when it is unset.
     */
    public DailyReportAdapter adapter;
    /**
     * Created lazily in the constructor and read only through getViewModel, so each call returns
     * the same view model instance.
     */
    public final kotlin.Lazy viewModel;

    /**
     * One viewModels lazy is passed to the store producer, the creation producer and the factory,
     * so all three resolve through the same owner.
     */
    public DailyFragment() {
        FragmentSupplier supplier = new FragmentSupplier(5, this);
        Lazy viewModels = kn0.b0(new StoreProvider(supplier, 0));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, v_2.a(DailyViewModel.class),
                new OwnerStoreProducer(viewModels, 29),
                new OwnerCreationProducer(viewModels, 29),
                new ViewModelFactory(this, viewModels, 29));
    }

    /**
     * Rebuilds the room list from the host activity's selected items and keeps the current room
     * position. The host must be a ReportActivity, or the cast throws.
     */
    public final void onSelectionChanged(boolean changed) {
        List selected = ((ReportActivity) getBaseActivity()).selectedItems;
        populateRooms(getSpnRoom().getSelectedItemPosition(), selected);
    }

    /**
     * Each flow is observed with this fragment as lifecycle owner. The second ReportResultObserver
     * argument tells the flows apart: 0 for UI state, 1 for daily state and 2 for loading state.
     */
    @Override
    public final void loadData() {
        Checks.asLiveData(getViewModel().uiStateFlow)
                .observe(this, new ReportResultObserver(this, 0));
        Checks.asLiveData(getViewModel().dailyStateFlow)
                .observe(this, new ReportResultObserver(this, 1));
        Checks.asLiveData(getViewModel().loadingStateFlow)
                .observe(this, new ReportResultObserver(this, 2));
    }

    @Override
    public final void setupListeners() {
        getRefreshLayout().setEnabled(true);
        getRefreshLayout().setOnRefreshListener(this);
        // Resolves the lazy view model here, so it exists before any listener wired below can
        // fire.
        getViewModel();

        BaseActivity activity = getBaseActivity();
        // Label order here becomes spinner position order. Later code finds a section by matching
        // this text, not by position.
        List<String> filters = new ArrayList<>();
        // Each optional section is added only when its flag is true. A missing preference or a
        // null prefs leaves it out.
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false)) {
            String text = activity.getString(R.string.breakfast);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false)) {
            String text = activity.getString(R.string.morning_tea);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }

        prefs = AppUtils.prefs;
        // With the two-lunch flag on, both the first and second lunch labels are added. With it
        // off, only the plain lunch label is added.
        boolean twoMeals = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false);
        int lunchRes = R.string.lunch;
        if (twoMeals) {
            filters.add(activity.getString(R.string.lunch_1));
            lunchRes = R.string.lunch_2;
        }
        String lunchLabel = activity.getString(lunchRes);
        jb1.g(lunchLabel, "getString(...)");
        filters.add(lunchLabel);
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)) {
            String text = activity.getString(R.string.afternoon_tea);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)) {
            String text = activity.getString(R.string.late_snack);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false)) {
            String text = activity.getString(R.string.dinner);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false)) {
            String text = activity.getString(R.string.water);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false)) {
            String text = activity.getString(R.string.milk);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", false)) {
            String text = activity.getString(R.string.daily_bottle);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }
        prefs = AppUtils.prefs;
        if (prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_SUNSCREEN", false)) {
            String amText = activity.getString(R.string.daily_sunscreen_am);
            jb1.g(amText, "getString(...)");
            filters.add(amText);
            String pmText = activity.getString(R.string.daily_sunscreen_pm);
            jb1.g(pmText, "getString(...)");
            filters.add(pmText);
        }
        prefs = AppUtils.prefs;
        // Inverted check: insect repellent is shown unless the hide flag is true, including when
        // prefs is null.
        if (prefs == null || !prefs.getBoolean("PREF_CONFIG_HIDE_INSECT_REPELLENT", false)) {
            String text = activity.getString(R.string.report_insect_repellent);
            jb1.g(text, "getString(...)");
            filters.add(text);
        }

        Spinner spnFilter = getSpnFilter();
        spnFilter.setVisibility(View.VISIBLE);
        BaseActivity ctx = getBaseActivity();
        spnFilter.setAdapter(new ArrayAdapter<>(ctx, R.layout.item_spn_daily, filters));
        Drawable drawable = getSpnFilter().getBackground();
        jb1.g(drawable, "getBackground(...)");
        // Tints the filter spinner background with the primary colour, so it matches the room
        // spinner tinted below.
        drawable.setColorFilter(ColorFilters.createColorFilter(ColorResolver.resolve(ctx, R.color.colorPrimary)));

        // Preselect the meal that matches the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Maps the hour to a default section. For example, hour 7 gives breakfast, 9 morning tea
        // and 12 lunch. Hour 15 gives afternoon tea if that flag is on; if only dinner is on, hour
        // 15 falls through to breakfast, because dinner needs hour 18 or later.
        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
        int targetRes;
        if (hour24 < 8) {
            targetRes = R.string.breakfast;
        } else if (hour24 < 11) {
            targetRes = R.string.morning_tea;
        } else if (hour24 >= 14) {
            prefs = AppUtils.prefs;
            if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false) && hour24 < 16) {
                targetRes = R.string.afternoon_tea;
            } else {
                prefs = AppUtils.prefs;
                if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false) && hour24 < 18) {
                    targetRes = R.string.late_snack;
                } else {
                    prefs = AppUtils.prefs;
                    if (prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false) && hour24 >= 18) {
                        targetRes = R.string.dinner;
                    } else {
                        targetRes = R.string.breakfast;
                    }
                }
            }
        } else {
            targetRes = R.string.lunch;
        }

        int size = filters.size();
        // The first label equal to the target is selected. When the target is lunch, the
        // first-lunch label also matches, because with two lunches the plain lunch label is never
        // in the list. If nothing matches, for example morning tea is disabled at hour 9, the
        // spinner keeps its selection.
        for (int i = INITIAL_INDEX; i < size; i++) {
            if (jb1.a(filters.get(i), getString(targetRes))
                    || (targetRes == R.string.lunch && jb1.a(filters.get(i), getString(R.string.lunch_1)))) {
                getSpnFilter().setSelection(i);
                break;
            }
        }

        Drawable roomDrawable = getSpnRoom().getBackground();
        jb1.g(roomDrawable, "getBackground(...)");
        Resources res = getResources();
        // Applies the same primary colour as the filter spinner, resolved here through
        // ResourcesCompat.
        roomDrawable.setColorFilter(ColorFilters.createColorFilter(androidx.core.content.res.ResourcesCompat.getColor(res, R.color.colorPrimary, null)));

        ViewBinding vb = this.binding;
        // The binding must be non-null here, so this method needs the view to exist.
        jb1.e(vb);
        ((Spinner) ((SleepCheckFragmentBinding) vb).spinnerGroup.spinner)
                .setOnItemSelectedListener(new v1_2(12, this));

        // Select-all is cleared before the rooms are repopulated with position -1 and the
        // activity's selected items.
        resetCheckedState();
        populateRooms(-1, ((ReportActivity) getBaseActivity()).selectedItems);
    }

    /**
     * Saves the selected models for the section chosen in the filter spinner.
     */
    @Override
    public final void onTitleChanged(String title) {
        DailyReportAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            jb1.B("adapter");
            throw null;
        }
        List<ReportModel> selected = recyclerAdapter.getSelectedModels();
        // Nothing is saved when no rows are selected.
        if (this.adapter == null || selected.isEmpty()) {
            return;
        }
        String selectedLabel = getSpnFilter().getSelectedItem().toString();
        int sectionRes;
        // Labels map to resource ids. The first-lunch and plain lunch labels both map to lunch.
        // Unlike onCheckedChanged, water, milk, bottle and insect repellent are also handled here.
        // An unknown label returns without saving.
        if (jb1.a(selectedLabel, getString(R.string.morning_tea))) {
            sectionRes = R.string.morning_tea;
        } else if (jb1.a(selectedLabel, getString(R.string.lunch_1))
                || jb1.a(selectedLabel, getString(R.string.lunch))) {
            sectionRes = R.string.lunch;
        } else if (jb1.a(selectedLabel, getString(R.string.lunch_2))) {
            sectionRes = R.string.lunch_2;
        } else if (jb1.a(selectedLabel, getString(R.string.afternoon_tea))) {
            sectionRes = R.string.afternoon_tea;
        } else if (jb1.a(selectedLabel, getString(R.string.dinner))) {
            sectionRes = R.string.dinner;
        } else if (jb1.a(selectedLabel, getString(R.string.water))) {
            sectionRes = R.string.water;
        } else if (jb1.a(selectedLabel, getString(R.string.milk))) {
            sectionRes = R.string.milk;
        } else if (jb1.a(selectedLabel, getString(R.string.daily_bottle))) {
            sectionRes = R.string.daily_bottle;
        } else if (jb1.a(selectedLabel, getString(R.string.breakfast))) {
            sectionRes = R.string.breakfast;
        } else if (jb1.a(selectedLabel, getString(R.string.daily_sunscreen_am))) {
            sectionRes = R.string.daily_sunscreen_am;
        } else if (jb1.a(selectedLabel, getString(R.string.daily_sunscreen_pm))) {
            sectionRes = R.string.daily_sunscreen_pm;
        } else if (jb1.a(selectedLabel, getString(R.string.report_insect_repellent))) {
            sectionRes = R.string.report_insect_repellent;
        } else if (jb1.a(selectedLabel, getString(R.string.late_snack))) {
            sectionRes = R.string.late_snack;
        } else {
            return;
        }

        DailyViewModel vm = getViewModel();
        DailyReportAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            jb1.B("adapter");
            throw null;
        }
        // The selected models are read again after the section is resolved. This list and the
        // section id go to DailySectionSave.
        List<ReportModel> items = adapter2.getSelectedModels();
        jb1.o(d_2.B(vm), null, 0, new DailySectionSave(vm, items, sectionRes, null), 3);
    }

    /**
     * A null item is ignored. A click on the name view refreshes one child's report, and a click
     * anywhere else loads daily info for that report.
     */
    @Override
    public final void onItemClick(int position, View view, Object item) {
        jb1.h(view, "view");
        ReportModel report = (ReportModel) item;
        if (report == null) {
            return;
        }
        if (view.getId() == R.id.item_report_tv_name) {
            // Only children whose child text contains an asterisk trigger a refetch. Other name
            // clicks do nothing.
            if (StringUtils.contains(report.child, "*", false)) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                // The date is today, formatted as a four-digit year, two-digit month and two-digit
                // day joined by hyphens.
                String date = DateFormat.format("yyyy-MM-dd", cal.getTime()).toString();
                DailyViewModel vm = getViewModel();
                String childId = report.childId;
                jb1.h(childId, "childId");
                jb1.h(date, "date");
                // Fetches that child's room report for today with the session's centre, user and
                // token. The result goes to DailyItemsRefresh, run in the view model's scope.
                kn0.Z(kn0.f0(
                        vm.preferenceStore.fetchRoomReport(
                                SessionPrefs.getCentreId(),
                                SessionPrefs.getUserId(),
                                SessionPrefs.getUserToken(),
                                childId, date),
                        new DailyItemsRefresh(vm, null)),
                        d_2.B(vm));
            }
        } else {
            // Builds a one-element JSON array holding this report's Id and the session CentreId,
            // then requests daily info with true.
            JsonArray payload = new JsonArray();
            JsonObject entry = new JsonObject();
            entry.addProperty("Id", report.id);
            entry.addProperty("CentreId", SessionPrefs.getCentreId());
            payload.add(entry);
            getViewModel().loadDailyInfo(payload, true);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean by) {
        // Reloads with the visibility flag false.
        loadDailyInfo(false);
    }

    /**
     * Loads the daily group for the chosen room and shows the refresh indicator while it does.
     */
    public final void loadDailyInfo(boolean visibilityChanged) {
        int selectedRoom = getSpnRoom().getSelectedItemPosition();
        getRefreshLayout().setRefreshing(true);
        // Position 0 and an empty room list both mean "all". For example, position 2 with rooms
        // present uses the id of the room at index 2.
        String roomId = (selectedRoom != 0 && hasRooms()) ? ((RoomModel) getRooms().get(selectedRoom)).id : "all";
        // Clears select-all with the listener detached, so the selected models are not written
        // through onCheckedChanged.
        resetCheckedState();

        DailyViewModel vm = getViewModel();
        jb1.h(roomId, "roomId");
        // Requests the room flow with session credentials, the room id and the flag, and hands
        // results to DailyGroupRefresh in the view model's scope.
        kn0.Z(kn0.f0(
                vm.savedStateHandle.createRoomFlow(
                        SessionPrefs.getCentreId(),
                        SessionPrefs.getUserId(),
                        SessionPrefs.getUserToken(),
                        roomId, visibilityChanged),
                new DailyGroupRefresh(vm, null)),
                d_2.B(vm));
    }

    public final DailyViewModel getViewModel() {
        // The first call creates the view model through the lazy built in the constructor.
        return (DailyViewModel) this.viewModel.getValue();
    }

    /**
     * The listener is detached before setChecked and reattached after, so the reset is silent but
     * later user taps still reach onCheckedChanged.
     */
    public final void resetCheckedState() {
        ViewBinding vb = this.binding;
        jb1.e(vb);
        ((SleepCheckFragmentBinding) vb).selectAll.setOnCheckedChangeListener(null);
        ViewBinding vb2 = this.binding;
        jb1.e(vb2);
        ((SleepCheckFragmentBinding) vb2).selectAll.setChecked(false);
        ViewBinding vb3 = this.binding;
        jb1.e(vb3);
        ((SleepCheckFragmentBinding) vb3).selectAll.setOnCheckedChangeListener(this);
    }

    /**
     * Writes the select-all state into the field that matches the current filter label on every
     * selected model. For example, with the dinner label chosen and the box checked, each selected
     * model's dinnerText becomes "yes".
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        jb1.h(compoundButton, "compoundButton");
        if (this.adapter == null) return;

        String selectedLabel = getSpnFilter().getSelectedItem().toString();
        DailyReportAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            jb1.B("adapter");
            throw null;
        }

        for (ReportModel model : recyclerAdapter.getSelectedModels()) {
            ViewBinding vb = this.binding;
            jb1.e(vb);
            // The state is read from the binding, which holds the same value as isChecked.
            String value = ((SleepCheckFragmentBinding) vb).selectAll.isChecked() ? "yes" : "no";

            // Water, milk, bottle and insect repellent have no branch, so for those labels no
            // field changes, but the list is still redrawn.
            if (jb1.a(selectedLabel, getString(R.string.morning_tea))) {
                model.morningTeaText = value;
            } else if (jb1.a(selectedLabel, getString(R.string.lunch_1))
                    || jb1.a(selectedLabel, getString(R.string.lunch))) {
                model.lunch1Text = value;
            } else if (jb1.a(selectedLabel, getString(R.string.lunch_2))) {
                model.lunch2Text = value;
            } else if (jb1.a(selectedLabel, getString(R.string.afternoon_tea))) {
                model.afternoonTeaText = value;
            } else if (jb1.a(selectedLabel, getString(R.string.dinner))) {
                model.dinnerText = value;
            } else if (jb1.a(selectedLabel, getString(R.string.daily_sunscreen_am))) {
                model.sunScreenAm = value;
            } else if (jb1.a(selectedLabel, getString(R.string.daily_sunscreen_pm))) {
                model.sunScreenPm = value;
            } else if (jb1.a(selectedLabel, getString(R.string.breakfast))) {
                model.breakfastText = value;
            } else if (jb1.a(selectedLabel, getString(R.string.late_snack))) {
                model.lateSnakeText = value;
            }
        }

        RecyclerView.Adapter<?> listAdapter = this.adapter;
        if (listAdapter == null) {
            jb1.B("adapter");
            throw null;
        }
        // Redraws the whole list, because any selected row may have changed.
        listAdapter.notifyDataSetChanged();
    }
}
