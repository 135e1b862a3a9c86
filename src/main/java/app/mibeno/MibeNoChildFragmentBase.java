/*
 * Sets up Hilt plumbing for a fragment: an i_2 context wrapper stands in for the fragment's
 * context, and a lazily created g_2 holder supplies the component fetched on first attach. Within
 * this class, ensureComponentManager is the only place the wrapper field is set, so both onAttach
 * overloads and getContext share it. onGetLayoutInflater instead builds a fresh i_2 around the
 * inflater on each call.
 */
package app.mibeno;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Parent for MibeNoChildFragment; the casts below require this to be one. Injection state
 * lives in isInjected, which only ever goes from false to true.
 */
public abstract class MibeNoChildFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Records kn0.W for the base context when the wrapper is first made. getContext returns null
     * only when the base context is null and this is false.
     */
    public boolean isContextReady;
    public boolean isInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // The condition is true when no wrapper exists yet, or when g_2.b of the wrapper is the
        // given activity.
        in0.h(componentManager == null || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!isInjected) {
            isInjected = true;
            // Reached at most once per instance. The casts throw ClassCastException if the
            // component or this fragment is of another type.
            MibeNoChildFragmentInjector injector = (MibeNoChildFragmentInjector) generatedComponent();
            MibeNoChildFragment fragment = (MibeNoChildFragment) this;
            // Only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!isInjected) {
            isInjected = true;
            MibeNoChildFragmentInjector injector = (MibeNoChildFragmentInjector) generatedComponent();
            MibeNoChildFragment fragment = (MibeNoChildFragment) this;
            // Only checks that the component is not null
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            isContextReady = kn0.W(super.getContext());
        }
    }

    public final Object componentManagerLock = new Object();

    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentHolder;

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock. The second check inside the lock
        // keeps two threads from each building a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentHolder.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on every call rather than reusing
        // componentManager.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureComponentManager();
        // Returns the wrapper, which must be a Context subtype to match the return type. It is
        // created here if no onAttach has run yet.
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
    public dagger.hilt.android.internal.managers.i_2 componentManager;
}
