/*
 * Supplies Hilt dependency plumbing to fragments built on ReportFragment. It lazily builds a
 * fragment component and replaces the fragment's context with a Hilt context wrapper. Views
 * inflated by the fragment use that wrapper too. The wrapper is created on first need, from either
 * attach path or from getContext, and the component is created once under a lock.
 */
package app.ralbelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import app.report.ReportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt plumbing for the sleep check screen. The casts below require every subclass to be
 * CalvoTorFragment.
 */
public abstract class BaseHiltFragment extends ReportFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager component;
    public android.content.ContextWrapper componentManager;
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * Set by the first attach so the injection block runs once per instance, even if both onAttach
     * overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is the one
        // now attaching, so reattaching to a different activity fails this check.
        in0.h(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            CalvoTorFragmentInjector injector = (CalvoTorFragmentInjector) generatedComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            CalvoTorFragmentInjector injector = (CalvoTorFragmentInjector) generatedComponent();
            CalvoTorFragment fragment = (CalvoTorFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Created once; later calls keep the first wrapper, so getContext returns the same
            // object each time.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null; unless contextAvailable was set earlier,
        // null is returned instead of building a wrapper with no base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
