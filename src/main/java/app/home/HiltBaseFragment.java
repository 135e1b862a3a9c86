package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

public abstract class HiltBaseFragment<B extends q7.a_2> extends BaseFragment<B> implements qr.b_2 {

    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the component manager only once; contextAvailable records the result of kn0.W on the
     * base context at that moment.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                new dagger.hilt.android.internal.managers.i_2(super.m(), this);
            contextAvailable = kn0.W(super.m());
        }
    }

    @Override
    public final void X(Activity activity) {
        X0 = true;
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // A repeated attach must come with the same Context the manager was built for; as the
        // message says, retained fragments are not supported.
        in0.h(
            componentManager == null
                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag makes this step run once across both attach overrides.
        if (!injected) {
            injected = true;

            // Nothing is injected; the casts only check the component and fragment types
            FragmentInjector injector = (FragmentInjector) d();
            TimelineFragment fragment = (TimelineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);
        initComponentManager();
        if (!injected) {
            injected = true;

            FragmentInjector injector = (FragmentInjector) d();
            TimelineFragment fragment = (TimelineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking: componentCache is volatile so other threads see a fully built
        // instance, and the lock lets only one be created.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentCache.d();
    }

    @Override
    public final LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e0(savedInstanceState);
        // Views inflated through this fragment get the wrapped context instead of the plain
        // inflater's.
        return inflater.cloneInContext(
            new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Context m() {
        // Returns null when there is no context and none was seen before; otherwise returns the
        // component manager, not the base context.
        if (super.m() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
