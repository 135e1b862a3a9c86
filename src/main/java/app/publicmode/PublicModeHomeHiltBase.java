/*
 * Base fragment that wires the public-mode home fragment into Hilt. It lazily builds a context
 * wrapper around the host context and a FragmentComponentManager. It returns the wrapper from
 * getContext, uses it for layout inflation, and fetches the generated component on the first
 * attach. Before the first attach, getContext returns null.
 */
package app.publicmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PublicModeHomeHiltBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the injection block runs only once per instance.
     */
    public boolean injected = false;
    public boolean contextReady;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater on every call, so views inflated by this
        // fragment get a context tied to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false. After detach,
        // a true contextReady means the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and sets contextReady; later calls keep both,
        // even if the host context changes.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here still create only one
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Fragment's onAttach(Context) calls onAttach(Activity) when the fragment is hosted by an
        // activity, so both overloads can reach this block in one attach; the flag keeps it to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            PublicModeHiltModule injector = (PublicModeHiltModule) generatedComponent();
            PublicModeHomeFragment fragment = (PublicModeHomeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // one now attaching.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            PublicModeHiltModule injector = (PublicModeHiltModule) generatedComponent();
            PublicModeHomeFragment fragment = (PublicModeHomeFragment) this;
            injector.getClass();
        }
    }
}
