/*
 * Base of the sunscreen room report fragments: it ties the pull-to-refresh, the room spinner and
 * the child list to abstract hooks, and carries the Hilt component plumbing. initData calls
 * observeViewModel, setupListeners arms the refresh and fills the spinner from the host activity,
 * and loadData, a pull or a visibility change each reload through refreshReports.
 * showLoadingState, showSuccessState and showErrorState drive the refresh indicator and the list.
 * Taps on a child row are passed on to onChildItemClicked. The context is wrapped once on attach,
 * and the component is built once under a lock.
 */
package app.sunscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import app.listboard.MultiTypeAdapter;
import app.report.ReportFragment;
import au.com.dortelio.ui.report.reports.ReportActivity;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import listeners.ItemClickListener;

/**
 * Hilt plumbing and the room report screen's parts for the sunscreen report: a room spinner, a
 * time field, a pull-to-refresh list of children. Subclasses observe their view model, load the
 * reports and handle a tapped child.
 */
public abstract class BaseRoomReportFragment extends ReportFragment
        implements GeneratedComponentManager<Object>, ItemClickListener {

    /** List kind of MultiTypeAdapter that shows sunscreen report rows. */
    public static final int SUNSCREEN_LIST = 20;

    /**
     * Volatile, so the double-checked locking in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager component;
    /**
     * Created once by ensureComponentManager; getContext returns this wrapper instead of the plain
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set in ensureComponentManager from the attach context; getContext returns null only when
     * this is false and there is no base context.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();

    public abstract void observeViewModel();

    /**
     * Each call in this class passes false.
     */
    public abstract void refreshReports(boolean isNeedAppend);

    public abstract void onChildItemClicked(int currentPosition, View view, Object obj);

    @Override
    public void initData() {
        observeViewModel();
    }

    /** The refresh pull, and the picker of the report screen's rooms (a pick reloads the list). */
    @Override
    public void setupListeners() {
        swipeRefresh().setEnabled(true);
        swipeRefresh().setOnRefreshListener(() -> refreshReports(false));
        // -1 means no single room; the cast requires the host to be a ReportActivity, otherwise it
        // throws ClassCastException.
        populateRoomSpinner(-1, ((ReportActivity) requireActivity()).selectedItems);
    }

    @Override
    public void loadData() {
        refreshReports(false);
    }

    /** The room spinner's pick (v1_2 kind 10) reloads the list for that room. */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        refreshReports(false);
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        onChildItemClicked(position, view, item);
    }

    public void showLoadingState() {
        swipeRefresh().setRefreshing(true);
    }

    public void hideRefreshIndicator() {
        swipeRefresh().setRefreshing(false);
    }

    /** Shows the loaded children; anything but a list leaves the current rows. */
    public void showSuccessState(Object data) {
        // The indicator stops before the type check, so a result that is not a list still ends the
        // refresh.
        hideRefreshIndicator();
        if (data instanceof List) {
            // A new adapter replaces the old rows on each load instead of appending; the list is
            // cast unchecked to List<Object>.
            getRecyclerView().setAdapter(new MultiTypeAdapter(getBaseActivity(), (List<Object>) data, this, SUNSCREEN_LIST));
        }
    }

    public void showErrorState(String message) {
        // A null message still stops the indicator but shows nothing.
        hideRefreshIndicator();
        if (message != null) {
            showMessage(message);
        }
    }

    /**
     * Returns the same refresh layout as swipeRefresh.
     */
    public final View loadingView() {
        return getRefreshLayout();
    }

    public final TextView searchInput() {
        return getTvSytalio();
    }

    public final Spinner roomSpinner() {
        return getSpnRoom();
    }

    public final SwipeRefreshLayout swipeRefresh() {
        return getRefreshLayout();
    }

    public final List rooms() {
        return getRooms();
    }

    public final boolean isRoomFilterEnabled() {
        return hasRooms();
    }

    public final void populateRoomSpinner(int singleRoomId, List rooms) {
        populateRooms(singleRoomId, rooms);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ensureComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Only the first attach wraps the context; later attaches keep the first wrapper.
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt context wrapper, so the views it inflates see that
        // wrapper rather than the plain context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so null is returned unless contextAvailable
        // is set; otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whatever tb1.p returns for this fragment and the default factory becomes the factory
        // used when no other factory is given.
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
