/*
 * Hilt plumbing for the visitor sign-out fragment. The first attach builds a context wrapper
 * around the host context and pulls the generated component, cast to BookingRepository. getContext
 * then returns that wrapper, and each inflater from onGetLayoutInflater is cloned onto a new
 * wrapper. The component manager is created at most once, on the first generatedComponent call.
 */
package app.publicmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import au.com.dortelio.ui.publicmode.VisitorSignOuFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class VisitorSignOutHiltBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set once in ensureComponentManager; together with the host context, it decides whether
     * getContext returns null.
     */
    public boolean contextReady;
    public boolean injected;
    public final Object componentLock;

    public VisitorSignOutHiltBase() {
        this.componentLock = new Object();
        // Starts false so that the first onAttach runs the injection block.
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The condition is true for a first attach, and for a repeat attach to the same activity
        // the wrapper was built from.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The wrapper is built before the injection block, so getContext is already non-null by
        // the time the component is fetched.
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            BookingRepository injector = (BookingRepository) this.generatedComponent();
            VisitorSignOuFragment fragment = (VisitorSignOuFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does not compare activities. On an activity host, the Activity overload,
        // reached through super.onAttach(context), has already made that check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            BookingRepository injector = (BookingRepository) this.generatedComponent();
            VisitorSignOuFragment fragment = (VisitorSignOuFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This runs only while the field is null, so the wrapper always wraps the context
            // present at the first call.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold, so null is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation uses double-checked locking on componentLock; the volatile field makes the
        // unlocked read see a finished object.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
