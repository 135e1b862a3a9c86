/*
 * Shows users for a sleep check and narrows them with the room spinner. applyRoomFilter rebuilds
 * the adapter's items from the users field, keeping one entry per user id, either for all users or
 * only for users whose roomId matches the selected room. setupListeners must run before any filter
 * call, because it creates the adapter that applyRoomFilter writes into; it also fills the rooms
 * and starts the view model load. Tapping a user builds a SleepRecordFlow from session values, the
 * tapped user and the text of the sytalio time view, and runs it on Dispatchers.IO.
 */
package app.ralbelia;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import coroutines.Dispatchers;
import app.dailyreport.StoreProvider;
import flow.ApiFlow;
import kotlin.Lazy;
import listeners.ItemClickListener;
import checks.Checks;
import app.publicmode.FragmentSupplier;
import reflect.ReflectionFactory;
import app.sync2.ScheduleRepository;
import app.sync2.SleepRecordFlow;
import me.SessionHolder;
import app.ui.listing.OwnerCreationProvider;
import app.ui.listing.OwnerFactoryProvider;
import app.ui.listing.OwnerStoreProvider;
import app.ui.listing.SessionPrefs;
import viewmodels.ViewModelLazyFactory;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Lists children for a sleep check, narrowed by the room spinner. Tapping a child saves a check
 * stamped with the time shown in the sytalio time view.
 */
public final class CalvoTorFragment extends BaseHiltFragment implements ItemClickListener {
    /**
     * Created in setupListeners and null until then; applyRoomFilter and setupListeners both end
     * in a throw if it is still null.
     */
    public CalvoTorAdapter adapter;
    public final ViewModelLazy viewModel;
    /**
     * Unfiltered source for applyRoomFilter; while it is null the adapter is given a null item
     * list.
     */
    public List users;

    /**
     * One ownerLazy feeds the store, creation and factory providers, so all three come from the
     * same owner; ViewModelLazy creates CalvoTorViewModel only on the first getValue call.
     */
    public CalvoTorFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(8, this);
        Lazy ownerLazy = kn0.b0(new StoreProvider(fragmentSupplier, 3));
        viewModel = ViewModelLazyFactory.createViewModelLazy(this, ReflectionFactory.kotlinClass(CalvoTorViewModel.class),
                new OwnerStoreProvider(ownerLazy, 2), new OwnerCreationProvider(ownerLazy, 2),
                new OwnerFactoryProvider(this, ownerLazy, 2));
    }

    /**
     * Position 0, or hasRooms returning false, means all rooms; any other position indexes
     * getRooms directly, so spinner entries and the rooms list must line up index for index.
     * Example: users [A in r1, A in r1, B in r2] with r1 selected gives [A], and with position 0
     * gives [A, B].
     */
    public final void applyRoomFilter() {
        String str;
        int selectedItemPosition = getSpnRoom().getSelectedItemPosition();
        boolean roomSelected = selectedItemPosition > 0 && hasRooms();
        List<UserModel> list = null;
        if (roomSelected) {
            str = ((RoomModel) getRooms().get(selectedItemPosition)).id;
        } else {
            str = "all";
        }
        if (jb1.a(str, "all")) {
            if (this.users != null) {
                Iterable iterable = (Iterable) this.users;
                // The first occurrence of each id is kept and order is preserved, because
                // HashSet.add returns false for an id already seen.
                HashSet seen = new HashSet();
                ArrayList list2 = new ArrayList();
                for (Object obj : iterable) {
                    if (seen.add(((UserModel) obj).id)) {
                        list2.add(obj);
                    }
                }
                list = list2;
            }
        } else if (this.users != null) {
            // The room match runs before deduplication, so an entry for the same id in another
            // room cannot hide this room's entry.
            Iterable iterable3 = (Iterable) this.users;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable3) {
                if (jb1.a(((UserModel) obj2).roomId, str)) {
                    arrayList.add(obj2);
                }
            }
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                if (hashSet.add(((UserModel) obj3).id)) {
                    arrayList2.add(obj3);
                }
            }
            list = arrayList2;
        }
        CalvoTorAdapter calvoTorAdapter = this.adapter;
        if (calvoTorAdapter != null) {
            // A full notifyDataSetChanged is used because the new list may differ from the old one
            // at any position.
            calvoTorAdapter.setItems(list);
            calvoTorAdapter.notifyDataSetChanged();
            return;
        }
        jb1.B("adapter");
        throw null;
    }

    @Override
    public void loadData() {
        // The two CalvoTorCallback instances differ only in their second argument, one for uiState
        // and one for events, and both observe with this fragment as the lifecycle owner.
        Checks.asLiveData(((CalvoTorViewModel) this.viewModel.getValue()).uiState).observe(this, new CalvoTorCallback(this, 0));
        Checks.asLiveData(((CalvoTorViewModel) this.viewModel.getValue()).events).observe(this, new CalvoTorCallback(this, 1));
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        jb1.h(view, "view");
        // A null item is ignored and nothing is sent.
        if (obj == null) {
            return;
        }
        CalvoTorViewModel calvoTorViewModel = (CalvoTorViewModel) this.viewModel.getValue();
        UserModel user = (UserModel) obj;
        // The saved time is whatever the sytalio time view shows at the moment of the tap, not the
        // current clock.
        String time = getTvSytalio().getText().toString();
        jb1.h(time, "time");
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        String centreName = SessionPrefs.getCentreName();
        String username = prefs.getUsername();
        ScheduleRepository scheduleRepository = calvoTorViewModel.reportRepository;
        scheduleRepository.getClass();
        jb1.h(username, "username");
        // The record carries the centre id, user id, token, centre name and username from the
        // session, plus the tapped user and the shown time.
        SleepRecordFlow sleepRecordFlow = new SleepRecordFlow(scheduleRepository, centreId, userId, userToken, centreName, username, user, time, null);
        // The flow is wrapped in ApiFlow, moved onto Dispatchers.IO and combined with a
        // CalvoTorFieldLoader for this view model.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(sleepRecordFlow), Dispatchers.IO), new CalvoTorFieldLoader(calvoTorViewModel, null)),
                com.bumptech.glide.d_2.B(calvoTorViewModel));
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        // Loading changes, visibility changes and refreshes all re-run the filter, so the list
        // follows the current spinner choice and users.
        applyRoomFilter();
    }

    @Override
    public void onRefresh() {
        // The current users are filtered first, and only then does the view model load again.
        applyRoomFilter();
        ((CalvoTorViewModel) this.viewModel.getValue()).load();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        applyRoomFilter();
    }

    @Override
    public void setupListeners() {
        getRefreshLayout().setEnabled(true);
        // The adapter is built before anything below uses it, and it receives the same time view
        // that onItemClick reads.
        this.adapter = new CalvoTorAdapter(getBaseActivity(), this, getTvSytalio());
        SwipeListView recyclerView = getRecyclerView();
        CalvoTorAdapter calvoTorAdapter = this.adapter;
        if (calvoTorAdapter == null) {
            jb1.B("adapter");
            throw null;
        }
        recyclerView.setAdapter(calvoTorAdapter);
        getLlSytalioTime().setVisibility(0);
        getRefreshLayout().setOnRefreshListener(this);
        // Rooms come from the selectedItems of the hosting ReportActivity, so this fragment
        // assumes that activity type.
        populateRooms(-1, ((ReportActivity) getBaseActivity()).selectedItems);
        ((CalvoTorViewModel) this.viewModel.getValue()).load();
    }
}
