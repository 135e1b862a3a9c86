package attendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.injection.LayoutRes;
import app.ui.base.BaseFragment;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import databinding.AttendancesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendance report screen's base: a date bar, a filter bar, the room spinner and the
 * swipeable list. The screen is told when its views are ready (onAfterLoad), when to reload
 * (refreshState) and when the list is pulled to refresh. It is a Hilt fragment: its view model
 * comes from the Hilt factory of the fragment component.
 */
public abstract class AttendanceHost extends BaseFragment<AttendancesBinding>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.google.android.gms.internal.ads.tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    /** The typed binding, set with the base's binding and valid while the view exists. */
    public AttendancesBinding binding;
    /** The rooms behind the spinner; position 0 is "all rooms" when there are several. */
    public List<RoomModel> rooms = new ArrayList<>();

    public abstract void onAfterLoad();

    public abstract void refreshState(boolean synced);

    public abstract void onRefresh(boolean force);

    public abstract void showDatePicker(String dateFormat);

    public void observeViewModel() {
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = AttendancesBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void initData() {
        observeViewModel();
    }

    @Override
    public void setupListeners() {
        onAfterLoad();
    }

    @Override
    public void onRefresh() {
        onRefresh(true);
    }

    public final SwipeListView recyclerSwipe() {
        return binding.recyclerView;
    }

    public final View progressView() {
        return binding.progress;
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        return binding.swipeRefresh;
    }

    public final Spinner getRoomSpinner() {
        return binding.roomSpinner;
    }

    public final List<RoomModel> getRooms() {
        return rooms;
    }

    public final boolean hasRooms() {
        return !rooms.isEmpty();
    }

    /**
     * Fills the room spinner with the rooms' names; a selected index of -1 keeps the first entry.
     * Choosing another room reloads the list.
     */
    public final void setRooms(int selected, List<RoomModel> roomList) {
        rooms = roomList == null ? new ArrayList<>() : roomList;
        List<String> names = new ArrayList<>();
        for (RoomModel room : rooms) {
            names.add(room.roomName);
        }
        Spinner spinner = getRoomSpinner();
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), LayoutRes.item_spn_daily, names));
        if (selected >= 0 && selected < names.size()) {
            spinner.setSelection(selected, false);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refreshState(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
