package au.com.dortelio.ui.roster;

import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.injection.DrawableRes;
import app.dispatch.TaskRunnable;
import app.injection.StringRes;
import app.roster.RosterActivityListener;
import app.roster.RosterLoadStateCollectorKt;
import app.roster.RosterNavigationClickListener;
import app.roster.RosterSFlowCollector;
import app.roster.RosterTabSelectListener;
import app.roster.RosterUpdateObserver;
import app.ui.fragment.MedicationRosterPagerAdapter;

import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.view.CustomTextView;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityRosterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import me.SessionHolder;

/**
 * The staff roster: one tab per day of the week shown, each a RosterFragment, with buttons for
 * the previous and next week, a filter popup (my shift, a room, not rostered on, leave staff), the
 * total hours of the my-shift filter and a button to apply for leave. Opened with the roster id in
 * "intent_program_detail".
 */
public final class RosterActivity extends Hilt_RosterActivity<ActivityRosterBinding> {
    public static final int DEFAULT_POSITION = 0;

    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RosterViewModel.class),
            new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityExtrasProducer(this, 0));
    public final ViewModelLazy calendarViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(CalendarViewModel.class),
            new ActivityProducer(this, 3), new ActivityProducer(this, 2), new ActivityExtrasProducer(this, 1));

    /** The first day of the week shown; cal and calendar are the same object. */
    public final Calendar cal = Calendar.getInstance();
    public final Calendar calendar = cal;

    public MedicationRosterPagerAdapter rosterPagerAdapter;
    public List classItems = new ArrayList();
    public List displayRosters = new ArrayList();
    public List filterOptions;
    public List eventItems;
    public List rooms;
    public String pendingDate;
    public ListPopupWindow filterPopup;

    /** Screens opened from the roster reload it when they return RESULT_OK. */
    public final ActivityResultLauncher eventLauncher =
            registerForActivityResult(new StartActivityForResult(), new RosterActivityListener(this));

    public final RosterViewModel getRosterViewModel() {
        return (RosterViewModel) viewModel.getValue();
    }

    @Override
    public final ActivityRosterBinding inflateBinding() {
        return ActivityRosterBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setVisibility(View.INVISIBLE);
        ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(StringRes.roster);
    }

    @Override
    public final void initViews() {
        RosterViewModel model = getRosterViewModel();
        FlowLiveDataConversions.asLiveData(model.rosterLoadState).observe(this, new RosterUpdateObserver(this, 0));
        FlowLiveDataConversions.asLiveData(model.rosterState).observe(this, new RosterUpdateObserver(this, 1));
        FlowLiveDataConversions.asLiveData(model.filterEvents).observe(this, new RosterUpdateObserver(this, 2));
        FlowLiveDataConversions.asLiveData(model.refreshEvents).observe(this, new RosterUpdateObserver(this, 3));
        FlowLiveDataConversions.asLiveData(model.messageEvents).observe(this, new RosterUpdateObserver(this, 5));
        FlowLiveDataConversions.asLiveData(model.navigationEvents).observe(this, new RosterUpdateObserver(this, 6));
    }

    @Override
    public final void initData() {
        ActivityRosterBinding binding = getBinding();
        // The week shown starts on Monday.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        binding.previousButton.setOnClickListener(new RosterNavigationClickListener(this, 0));
        binding.nextButton.setOnClickListener(new RosterNavigationClickListener(this, 1));
        binding.filterText.setOnClickListener(new RosterNavigationClickListener(this, 2));
        binding.addLeaveButton.setOnClickListener(new RosterNavigationClickListener(this, 3));
        binding.tabLayout.addOnTabSelectedListener(new RosterTabSelectListener(this, 0));
        // A day page gets its rows (TaskRunnable kind 4) once it is shown.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.viewPager.post(new TaskRunnable(RosterActivity.this, position, 4));
            }
        });
        loadRoster();
        RosterLoadStateCollectorKt.loadRooms(getRosterViewModel(), SessionHolder.getCentreId(), SessionHolder.getUserId(),
                SessionHolder.getUserToken());
    }

    /** Requests the roster of the week that starts on cal, with the session's credentials. */
    public final void loadRoster() {
        String weekStarting = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
        getBinding().weekText.setText(weekStarting);
        RosterViewModel model = getRosterViewModel();
        kn0.Z(kn0.f0(model.rosterRepository.getRoster(SessionHolder.getCentreId(), SessionHolder.getUserId(),
                SessionHolder.getUserToken(), weekStarting), new RosterSFlowCollector(model, null)),
                ViewModelKt.getViewModelScope(model));
    }

    /** One page per roster day; the tabs take the days' titles. */
    public final void setupPager(List rosters) {
        displayRosters = rosters != null ? rosters : new ArrayList();
        rosterPagerAdapter = new MedicationRosterPagerAdapter(getSupportFragmentManager(), getLifecycle(), displayRosters, 1);
        ActivityRosterBinding binding = getBinding();
        binding.viewPager.setAdapter(rosterPagerAdapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new RosterActivityListener(this)).attach();
    }

    /** The day of the selected tab, or null when no roster is shown. */
    public final Calendar getSelectedDate() {
        if (displayRosters == null || displayRosters.isEmpty()) {
            return null;
        }
        Calendar day = (Calendar) cal.clone();
        day.add(Calendar.DAY_OF_YEAR, Math.max(0, getBinding().viewPager.getCurrentItem()));
        return day;
    }

    /** Saturday and Sunday tabs are shown in red, the other days in the default colour. */
    public final void highlightWeekendTab(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        String title = tab.getText().toString().toLowerCase(Locale.US);
        boolean weekend = title.startsWith("sat") || title.startsWith("sun");
        if (tab.view != null) {
            tab.view.setBackgroundColor(weekend ? Color.parseColor("#33FF0000") : Color.TRANSPARENT);
        }
    }
}
