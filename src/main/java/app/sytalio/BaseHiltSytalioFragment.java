/*
 * Mirrors the garnoto BaseHiltFragment for SytalioChangesFragment, using i_2 for componentManager
 * and g_2 for the component holder. Both onAttach overloads call ensureComponentManager, which
 * creates the i_2 once. They then run the block guarded by injected, which calls d. After that,
 * getContext returns the stored i_2 and onGetLayoutInflater clones the inflater into a new one.
 */
package app.sytalio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.report.ReportFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Base for the sytalio changes fragment: wraps the host context, builds the component holder lazily
 * and injects only once.
 */
public abstract class BaseHiltSytalioFragment extends ReportFragment implements qr.b_2 {
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock;
    public boolean injected;
    public i_2 componentManager;
    /**
     * Set only alongside componentManager, so a true value means the i_2 already exists.
     */
    public boolean contextReady;

    public BaseHiltSytalioFragment() {
        componentLock = new Object();
        injected = false;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final i_2 com_manager = componentManager;
        // Passes in0.h a condition that holds when no i_2 exists yet, or when g_2.b of that i_2 is
        // the activity now attaching.
        in0.h(
                com_manager == null || g_2.b(com_manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Resolving the component only checks the injector and fragment types
            SytalioChangesFragment_GeneratedInjector injector = (SytalioChangesFragment_GeneratedInjector) d();
            // Throws ClassCastException if this is not a SytalioChangesFragment.
            SytalioChangesFragment fragment = (SytalioChangesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            SytalioChangesFragment_GeneratedInjector injector = (SytalioChangesFragment_GeneratedInjector) d();
            SytalioChangesFragment fragment = (SytalioChangesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking on the volatile field: only the first callers take the lock, and
        // the inner check keeps a second holder from replacing the first.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh i_2 around the inflater is made on each call instead of reusing
        // componentManager.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null is returned only while the base context is null and contextReady is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
