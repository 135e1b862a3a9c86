/*
 * Adapts ReportFragment to Hilt for the temperature-check report. Each ReportFragment callback is
 * forwarded to an abstract method that the subclass implements. The fragment's context is a
 * FragmentContextWrapper made on attach, and the layout inflater is cloned on that wrapper. The
 * fragment component is created lazily under a lock. The default view model factory is passed
 * through tb1.p.
 */
package app.jaltenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import app.report.ReportFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the temperature-check report (JalteNiaFragment), with the report screen's parts
 * under the names that fragment uses: onInit, observeViewModel, setupViews and onRefreshData are
 * the report fragment's initData, loadData, setupListeners and onVisibilityChanged.
 */
public abstract class BaseReportFragment extends ReportFragment implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile so that the double-checked check in generatedComponent sees a fully
     * built manager without taking the lock.
     */
    public volatile FragmentComponentManager component;
    /**
     * This wrapper is null until the first onAttach. After that, getContext returns it instead of
     * the base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * The flag is taken from kn0.W on the base context when the wrapper is made. getContext reads
     * it once the base context is null.
     */
    public boolean contextAvailable;
    /**
     * This is a dedicated lock, so creating the component does not contend with other locking on
     * the fragment.
     */
    public final Object componentLock = new Object();

    public abstract void onInit();

    public abstract void observeViewModel();

    public abstract void setupViews();

    public abstract void onRefreshData(boolean key);

    /**
     * The four overrides only forward to the abstract methods, so ReportFragment decides when each
     * one runs.
     */
    @Override
    public void initData() {
        onInit();
    }

    @Override
    public void loadData() {
        observeViewModel();
    }

    @Override
    public void setupListeners() {
        setupViews();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The visibility flag is passed as-is. JalteNiaObserver also calls onRefreshData(false)
        // after a check is saved.
        onRefreshData(isVisible);
    }

    /** The sytalio-time row: shown while a temperature check is being taken. */
    public final View getProgressBar() {
        return getLlSytalioTime();
    }

    public final SwipeRefreshLayout getSwipeRefresh() {
        return getRefreshLayout();
    }

    public final Spinner getRoomSpinner() {
        return getSpnRoom();
    }

    public final List getRoomList() {
        return getRooms();
    }

    /**
     * The arguments are passed straight to the report fragment's populateRooms.
     */
    public final void setupRoomSpinner(int singleRoomId, List rooms) {
        populateRooms(singleRoomId, rooms);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads make the wrapper, because either may be the one called.
        // ensureComponentManager makes the second call a no-op.
        ensureComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
    }

    public final void ensureComponentManager() {
        // The wrapper is created once per fragment instance, and a later attach keeps the first
        // wrapper.
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once even when threads race. Each call still
        // asks the manager for its component.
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
        // Views inflated through this inflater get the Hilt wrapper context, not the bare
        // activity.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // The method returns null only when the base context is null and contextAvailable is
        // false. Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to tb1.p along with the fragment, and its return value
        // is used as the fragment's default factory.
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
