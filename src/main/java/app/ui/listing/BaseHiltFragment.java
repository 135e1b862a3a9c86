package app.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * Base fragment that builds its component lazily and injects at most once per instance.
 */
public abstract class BaseHiltFragment<B extends q7.a_2> extends BaseFragment<B> implements qr.b_2 {
    public i_2 componentManager;
    public final Object componentLock = new Object();
    public volatile g_2 generatedComponent;
    public boolean injected = false;
    public boolean contextInjected;

    public final void initComponentManager() {
        if (componentManager == null) {
            // Built only once; later calls reuse the first manager and its context.
            componentManager = new i_2(super.m(), this);
            contextInjected = kn0.W(super.m());
        }
    }

    @Override
    public final Context m() {
        // With no host context and contextInjected false, callers get null rather than a wrapper.
        if (super.m() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater cloned = super.e0(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, not the bare host context.
        return cloned.cloneInContext(new i_2(cloned, this));
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);
        initComponentManager();
        // Both attach callbacks share this flag, so injection runs once whichever arrives first.
        if (!injected) {
            injected = true;

            // Resolves the injector; only its null check remains.
            final GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) d();
            // Any subclass other than TaskListingFragment fails this cast with ClassCastException
            // on attach.
            final TaskListingFragment fragment = (TaskListingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void X(Activity activity) {
        X0 = true;
        i_2 componentManager = this.componentManager;
        // The condition holds only when no manager exists yet or it was built for this same
        // activity.
        in0.h(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;

            // Resolves the injector; only its null check remains.
            final GeneratedComponentEntryPoint entryPoint = (GeneratedComponentEntryPoint) d();
            final TaskListingFragment fragment = (TaskListingFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking; generatedComponent is volatile so the second thread sees the
        // built instance.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new g_2(this);
                }
            }
        }
        return generatedComponent.d();
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
