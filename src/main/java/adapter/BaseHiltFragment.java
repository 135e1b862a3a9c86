/*
 * Wraps this fragment's context in a lazily built i_2 and serves a component object through d(),
 * which is created once under a lock. Both onAttach overloads build the context wrapper first and
 * then run a one-time injection step, guarded by the injected flag so it runs at most once per
 * instance. getContext, onGetLayoutInflater and the default view-model factory all hand out
 * wrapped values, so ensureComponentManager has to run before any wrapped context leaves the
 * fragment.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import qr.b_2;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements b_2 {

    /**
     * Context wrapper built from the fragment's base context; stays null until the first attach or
     * non-null getContext call.
     */
    public dagger.hilt.android.internal.managers.i_2 hiltComponentManager;

    /**
     * Holds the result of kn0.W on the base context, taken when the wrapper is created; getContext
     * reads it when the base context is gone.
     */
    public boolean disableGetContext;

    /**
     * Lock object for the double-checked creation of componentManager in d().
     */
    public final Object componentLock = new Object();

    /**
     * Volatile so that a thread taking the unsynchronized read in d() sees a fully built instance
     * once another thread has stored it.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;

    /**
     * Set by whichever onAttach overload runs first, so the injection branch runs only once even
     * when both overloads fire.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only when none exists, so later attaches keep the first instance;
     * onAttach(Activity) compares against that stored wrapper.
     */
    public final void ensureComponentManager() {
        if (hiltComponentManager == null) {
            Context context = super.getContext();
            hiltComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            disableGetContext = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.i_2 hiltWrapper_componentManager = hiltComponentManager;
        // True when no wrapper exists yet, or when g_2.b, given the existing wrapper, returns this
        // very activity instance (reference comparison, not equals).
        boolean sameActivity = hiltWrapper_componentManager == null || dagger.hilt.android.internal.managers.g_2.b(hiltWrapper_componentManager) == activity;
        in0.h(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;

            // The casts need d() to return a BaseHiltFragment_GeneratedInjector and this fragment
            // to be a CalendarFragment; either mismatch throws ClassCastException during attach.
            BaseHiltFragment_GeneratedInjector baseHiltFragment_generatedInjector = (BaseHiltFragment_GeneratedInjector) d();
            CalendarFragment calendarFragment = (CalendarFragment) this;
            baseHiltFragment_generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;

            BaseHiltFragment_GeneratedInjector baseHiltFragment_generatedInjector = (BaseHiltFragment_GeneratedInjector) d();
            CalendarFragment calendarFragment = (CalendarFragment) this;
            baseHiltFragment_generatedInjector.getClass();
        }
    }

    @Override
    public final Object d() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings, but views inflated through it get a fresh i_2
        // wrapper built from the inflater as their context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When the base context is gone and the flag is false, this returns null as a plain
        // fragment would; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to tb1.p and returns its
        // result in place of the plain factory.
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

}
