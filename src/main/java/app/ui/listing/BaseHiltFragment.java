/*
 * Lets a fragment take part in Hilt injection. The host context is wrapped by
 * FragmentComponentManager, and that wrapper is handed out from getContext and from the layout
 * inflater. The fragment's component is built lazily. Both onAttach overloads first make sure the
 * wrapper exists, then run a one-time injection step guarded by injected. The wrapper needs
 * super.getContext() to return the host, so initComponentManager only works once the fragment is
 * attached.
 */
package app.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends q7.a_2> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    public boolean injected = false;
    public boolean contextInjected;

    /**
     * Only the first call builds the wrapper and records kn0.W's result. Later calls keep that
     * first wrapper, so onAttach(Activity) compares the activity found from an existing wrapper
     * with the new one and passes the result and a message to in0.h.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = kn0.W(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the superclass context is null, and unless contextInjected is set, null is
        // returned instead of wrapping a missing context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context makes views inflated through it see the
        // component manager's context rather than the plain host.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both overloads can run during one attach, so this flag keeps the injection block to a
        // single run for the fragment's lifetime.
        if (!injected) {
            injected = true;

            // Resolves the injector; only its null check remains.
            final GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) generatedComponent();
            final TaskListingFragment fragment = (TaskListingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;

            // Resolves the injector; only its null check remains.
            final GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) generatedComponent();
            final TaskListingFragment fragment = (TaskListingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: two threads that both see null serialize
        // on componentLock. Only the first creates the manager, and the second finds it set.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
