/*
 * Hilt base for the visitor sign-in fragment. On attach it builds a context wrapper once and
 * fetches the generated component once; from then on it hands the wrapper out from getContext and
 * to inflated views. generatedComponent creates its FragmentComponentManager lazily under a lock.
 * Until the first attach, getContext returns null.
 */
package app.publicmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import au.com.dortelio.ui.publicmode.VisitorSignInFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class VisitorSignInHiltBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read outside the lock in generatedComponent, which is why it is volatile.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Cleared in the constructor and set to true by whichever onAttach reaches the injection block
     * first.
     */
    public boolean injected;
    public final Object componentLock;

    public VisitorSignInHiltBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Attaching to an activity other than the one the existing wrapper was built on makes this
        // condition false. On the first attach the wrapper is still null, so the condition is
        // true.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            VisitorSignInComponent injector = (VisitorSignInComponent) this.generatedComponent();
            VisitorSignInFragment fragment = (VisitorSignInFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component is requested, so getContext already returns it
        // while injection runs.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            VisitorSignInComponent injector = (VisitorSignInComponent) this.generatedComponent();
            VisitorSignInFragment fragment = (VisitorSignInFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is computed from the host context at the moment the wrapper is built,
            // and it is never computed again.
            this.contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the parent inflater's settings but gives it a fresh wrapper as its
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // No host and a false contextReady give null; otherwise the first call may build the
        // wrapper here.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops a thread
        // that waited on the lock from building a second manager.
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
