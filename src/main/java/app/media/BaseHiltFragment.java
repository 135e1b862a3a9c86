/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. Attaching creates an i_2
 * from the base context and then runs inject once. getContext and onGetLayoutInflater hand out i_2
 * wrappers instead of the raw context or inflater. d() builds a single g_2 under a lock and
 * returns that object's d() result, which inject casts to PreviewFragmentInjector. The injected
 * flag and the lock-guarded field are the shared state that keeps each setup step to one run.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

public abstract class BaseHiltFragment<B extends q7.a_2> extends BaseFragment<B> implements qr.b_2 {
    public i_2 componentManager;
    public final Object componentLock;
    public volatile g_2 generatedComponentManager;
    public boolean contextReady;
    public boolean injected;

    private void inject() {
        // The flag limits injection to a single run, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // Resolves the injector once; the cast checks the component type.
            final PreviewFragmentInjector injector = (PreviewFragmentInjector) this.d();
            final PreviewFragment fragment = (PreviewFragment) this;
            injector.getClass();
        }
    }

    public BaseHiltFragment() {
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Before attach, when there is no base context and contextReady is false, this returns
        // null rather than creating a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is created only on the first call. contextReady records kn0.W of that same
        // base context and is not updated afterwards.
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.getContext(), this);
            this.contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // An existing wrapper tied to a different activity means the fragment is being attached
        // somewhere else. In that case in0.h receives false along with the message.
        if (this.componentManager != null && g_2.b(this.componentManager) != activity) {
            sameContext = false;
        }
        in0.h(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a new i_2 around the inflater and this fragment, then clones the
        // inflater with it, so inflated views get that context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check under the lock keeps two threads from each creating a g_2.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through tb1.p together with this fragment.
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
