/*
 * Drives a report screen where bottle amounts are recorded for the children of a room. The
 * BottlesViewModel is created lazily, and loadData observes two of its flows: the child-list
 * state, which builds the list adapter, and the submit result. Each time loading or visibility
 * changes, children are fetched again for the room chosen in the room spinner. A title change
 * submits the rows currently flagged as selected, along with the trimmed time text and the session
 * user id. Both requests run as flows collected in the view model's scope and pass their results
 * to LoadChildrenAction or SubmitBottlesAction.
 */
package bottles;

import android.view.View;
import android.widget.Spinner;


import adapter.ViewModelExtrasSupplier;
import adapter.ViewModelFactory;
import adapter.ViewModelStoreSupplier;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.report.bottles.BottlesViewModel;
import au.com.dortelio.ui.report.reports.ReportActivity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import flow.ApiFlow;

import checks.Checks;

import functions.OwnerProducer;

import kotlin.Lazy;

import listeners.ItemClickListener;

import app.ui.listing.SessionPrefs;

import app.publicmode.FragmentSupplier;

import kotlin.jvm.internal.Reflection;

import app.sync2.BottleSubmitCoroutine;
import app.sync2.NoticeRequests;

import viewmodel.ViewModelLazyFactory;

import java.util.ArrayList;

public final class BottlesFragment extends HiltBaseFragment implements ItemClickListener {

    /**
     * Resolved on the first getValue(). The store, extras and factory suppliers all share one
     * lazily produced owner, so the view model is kept in that owner's store.
     */
    public final Lazy viewModel;
    /**
     * Null until BottlesObserver receives the first child-list result, which is why onTitleChanged
     * checks it before use.
     */
    public ReportAdapter adapter;

    public BottlesFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(4, this);
        final Lazy lazyOwner = kn0.b0(new OwnerProducer(fragmentSupplier, 29));
        this.viewModel = ViewModelLazyFactory.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BottlesViewModel.class), new ViewModelStoreSupplier(lazyOwner, 28), new ViewModelExtrasSupplier(lazyOwner, 28), new ViewModelFactory(this, lazyOwner, 28));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // The isLoading flag is ignored: every call triggers a full reload through
        // onVisibilityChanged.
        this.onVisibilityChanged(false);
    }

    @Override
    public final void loadData() {
        BottlesViewModel viewModel = (BottlesViewModel) this.viewModel.getValue();
        // Observer mode 0 rebuilds the adapter from the UI state, and mode 1 handles the submit
        // result, which shows a toast and clears the time field.
        Checks.toLiveData(viewModel.uiStateFlow).observe(this, new BottlesObserver(this, 0));
        Checks.toLiveData(viewModel.bottleCountFlow).observe(this, new BottlesObserver(this, 1));
    }

    @Override
    public final void setupListeners() {
        getRefreshLayout().setOnRefreshListener(this);
        View liSytalioTime = getLlSytalioTime();
        // 0 is View.VISIBLE, so the time row is shown on this screen.
        liSytalioTime.setVisibility(0);
        BaseActivity reportActivity = getBaseActivity();
        // The cast assumes the host activity is a ReportActivity; its selected items are passed on
        // together with -1.
        populateRooms(-1, ((ReportActivity) reportActivity).selectedItems);
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        jb1.h(view, "view");
    }

    @Override
    public final void onTitleChanged(String newTitle) {
        // A submit happens only when an adapter exists and at least one row has isExpanded set;
        // otherwise the title change does nothing.
        if (this.adapter != null) {
            ReportAdapter adapter = this.adapter;
            if (!adapter.getSelectedItems().isEmpty()) {
                BottlesViewModel viewModel = (BottlesViewModel) this.viewModel.getValue();
                ReportAdapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    ArrayList selectedItems = adapter2.getSelectedItems();
                    String sytalioTime = getTvSytalio().getText().toString().trim();

                    jb1.h(sytalioTime, "bottleTime");
                    String userId = SessionPrefs.getUserId();
                    NoticeRequests requests = viewModel.preferenceStore;
                    // The request is built from the view model's preferenceStore, the session user
                    // id, the selected ReportModel rows and the time text; the last argument is
                    // passed as null.
                    BottleSubmitCoroutine submit = new BottleSubmitCoroutine(requests, userId, selectedItems, sytalioTime, null);
                    // The submit flow is shifted to the IO dispatcher, each emission is handed to
                    // SubmitBottlesAction, and the collection is launched in a scope derived from
                    // the view model, so it is tied to the view model rather than to the fragment.
                    kn0.Z(kn0.f0(kn0.J(new ApiFlow(submit), Dispatchers.getIO()), new SubmitBottlesAction(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
                } else {
                    jb1.B("adapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // The pull-to-refresh indicator is stopped first, because the reload below does not wait
        // for the fetch to finish.
        getRefreshLayout().setRefreshing(false);
        Spinner roomSpinner = getSpnRoom();
        int position = roomSpinner.getSelectedItemPosition();
        // Spinner position 0, or having no rooms, means "all". Any other position takes the room
        // at the same index in getRooms(), so position 2 loads getRooms().get(2); the room list
        // and the spinner entries must stay in the same order.
        String roomId = position != 0 && hasRooms() ? ((RoomModel) this.getRooms().get(position)).id : "all";

        BottlesViewModel viewModel = (BottlesViewModel) this.viewModel.getValue();
        jb1.h(roomId, "roomId");
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();
        // Children are loaded for the session's centre, user and token, in the given room.
        kn0.Z(kn0.f0(viewModel.reportRepository.createRoomFlow(centreId, userId, token, roomId, false), new LoadChildrenAction(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
    }
}
