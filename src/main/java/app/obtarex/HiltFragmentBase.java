/*
 * Adds Hilt component handling to BaseFragment. On the first attach it builds an i_2 Context from
 * the host context and this fragment, then requests the component once. After that it hands the
 * i_2 out from getContext and through the layout inflater. generatedComponent keeps one lazily
 * created g_2 behind componentLock. Both onAttach overloads share the injected flag, so only the
 * first attach makes the request.
 */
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
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public i_2 componentManager;
    /**
     * Holds the result of kn0.W on the host context, taken when componentManager is built. When it
     * is true, getContext keeps returning componentManager even after the host context is gone.
     */
    public boolean contextRetained;

    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new i_2(context, this);
            contextRetained = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when
        // ensureComponentManager builds the i_2.
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            generatedComponent();
            ObtaRexFragment staff = (ObtaRexFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = componentManager;
        in0.h(
                wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            generatedComponent();
            ObtaRexFragment staff = (ObtaRexFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the field is set. The second check under
        // componentLock stops two threads from each creating a g_2.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent inflater is cloned with a fresh i_2 built from it and this fragment, so views
        // inflated here get that Context instead of the host's.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override

    public final m1_2 getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
