package app.timesheet;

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

import q7.a_2;

import qr.b_2;

/**
 * Base for a Hilt-injected fragment. The context wrapper and the generated component manager are
 * each built once and then reused.
 */
public abstract class BaseHiltFragment<B extends a_2> extends BaseFragment<B> implements b_2 {
    public i_2 componentManager;

    public boolean contextAvailable;

    public boolean injected = false;
    public volatile g_2 generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Runs at most once per instance. contextAvailable keeps the kn0.W result from the moment the
     * wrapper was built, and m() relies on it later.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new i_2(super.m(), this);
            contextAvailable = kn0.W(super.m());
        }
    }

    @Override
    public final void X(Activity activity) {
        X0 = true;
        i_2 contextWrapper = componentManager;
        // Attaching to a different activity than the one the wrapper was built for fails here.
        // Otherwise the fragment would keep a stale context.
        in0.h(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both X and Y can run, and this flag makes the type check happen only once.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MyWeeklyTimeSheetsFragmentInjector injector = (MyWeeklyTimeSheetsFragmentInjector) d();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            MyWeeklyTimeSheetsFragmentInjector injector = (MyWeeklyTimeSheetsFragmentInjector) d();
            MyWeeklyTimeSheetsFragment fragment = (MyWeeklyTimeSheetsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built instance.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new g_2(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Override
    public final LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.e0(savedInstanceState);
        // Cloning the inflater means views inflated by this fragment get the wrapper, not the bare
        // host context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final Context m() {
        // Returns null only when there is no host context and none was available when the wrapper
        // was built. In every other case it returns the wrapper.
        if (super.m() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
