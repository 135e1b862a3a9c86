/*
 * Base fragment that lets Hilt supply its context and component. It lazily builds a
 * component-manager context from the base context, caches the generated component behind a lock,
 * and runs a one-time injection step on the first attach. Both onAttach overloads build that
 * context before the injection step, and getContext and the layout inflater hand it out in place
 * of the base context.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean contextAvailable;
    public volatile dagger.hilt.android.internal.managers.g_2 componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the manager at most once, from the base context at that moment, and stores the flag
     * that getContext checks later when the base context is gone.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager =
                new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            contextAvailable = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 componentManager = this.componentManager;
        // Passes when no manager exists yet or the one built earlier maps back to this same
        // activity; otherwise the check fails with the shown message.
        in0.h(
            componentManager == null
                || dagger.hilt.android.internal.managers.g_2.b(componentManager) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag makes the injection step run once, even though both onAttach overloads may be
        // called.
        if (!injected) {
            injected = true;

            // Nothing is injected; the casts only check the component and fragment types
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TimelineFragment fragment = (TimelineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;

            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TimelineFragment fragment = (TimelineFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads from building two caches.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the stored flag is false; otherwise
        // it hands out the manager, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
