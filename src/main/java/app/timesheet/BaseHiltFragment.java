/*
 * Base fragment that routes its context, inflater and view-model factory through a dagger Hilt
 * FragmentComponentManager. ensureComponentManager builds the context wrapper once, from whichever
 * of onAttach or getContext runs first. generatedComponent creates the manager lazily under
 * componentLock. onGetLayoutInflater clones the inflater into a wrapped context. On first attach,
 * the component is cast to MyWeeklyTimeSheetsFragmentInjector and this to
 * MyWeeklyTimeSheetsFragment, so a subclass of any other type fails with a ClassCastException.
 */
package app.timesheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper returned by getContext in place of the host context. It stays null until the
     * first ensureComponentManager call.
     */
    public ContextWrapper componentManager;

    public boolean contextAvailable;

    public boolean injected = false;
    /**
     * volatile makes the null check in generatedComponent see a fully built manager without taking
     * the lock every time.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Runs at most once per instance. contextAvailable keeps the kn0.W result from the moment the
     * wrapper was built, and getContext() relies on it later.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // in0.h gets a condition that holds when no wrapper exists yet or the wrapper's activity
        // is this activity. The message covers the case of a fragment re-attached to a different
        // activity.
        in0.h(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach forms can run, and this flag makes the type check happen only once.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MyWeeklyTimeSheetsFragmentInjector injector = (MyWeeklyTimeSheetsFragmentInjector) generatedComponent();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MyWeeklyTimeSheetsFragmentInjector injector = (MyWeeklyTimeSheetsFragmentInjector) generatedComponent();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check under componentLock stops two threads from
        // each building a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so views inflated by this fragment get a
        // context wrapped around this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // With no host context and no context seen when the wrapper was built, null is returned
        // instead of wrapping a null context. Otherwise the wrapper is built if needed and
        // returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from BaseFragment is passed through tb1.p with this fragment, and
        // that result is used instead.
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
