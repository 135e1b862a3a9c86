package app.obtarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.obtarex.ObtaRexFragment;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import q7.a_2;

import qr.b_2;

public abstract class HiltFragmentBase<B extends a_2>
        extends BaseFragment<B>
        implements b_2 {

    public i_2 componentManager;
    public boolean contextRetained;

    /**
     * volatile so the double-checked locking in d() never hands out a half-built component.
     */
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns null when there is no host context and none is retained; otherwise the wrapper
     * context.
     */
    @Override
    public final Context m() {
        if (super.m() == null && !contextRetained) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Builds the wrapper once; later calls keep the first context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.m();
            componentManager = new i_2(context, this);
            contextRetained = kn0.W(super.m());
        }
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ChildMenuChildFragment fragment = (ChildMenuChildFragment) d();
            ObtaRexFragment staff = (ObtaRexFragment) this;
        }
    }

    @Override
    public final void X(Activity activity) {
        X0 = true;
        i_2 wrapper = componentManager;
        // A second attach must be to the same activity, otherwise this check fails with the
        // message given.
        in0.h(
                wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ChildMenuChildFragment fragment = (ChildMenuChildFragment) d();
            ObtaRexFragment staff = (ObtaRexFragment) this;
        }
    }

    /**
     * Lazily creates the component once, even with concurrent callers.
     */
    @Override
    public final Object d() {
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
    public final LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e0(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
