/*
 * Abstract view-binding fragment base that gives its subclasses access to a Hilt component. Either
 * onAttach overload builds an i_2 object from the host context on first use and then runs a
 * one-shot inject step. getContext and onGetLayoutInflater hand out i_2 objects in place of the
 * host context. The generated component comes from a g_2 holder that is created once under
 * componentLock and reused by every later call.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.menu.MenuFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseFragment;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first ensureComponentManager call; after that, getContext returns this
     * object.
     */
    public dagger.hilt.android.internal.managers.i_2 hiltComponentManager;

    public boolean contextFixEnabled;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;

    public final Object componentLock = new Object();

    /**
     * Set before the body of inject runs, so a second onAttach does not repeat it.
     */
    public boolean injected = false;

    /**
     * Built once from the host context. contextFixEnabled is computed at the same time and read
     * later by getContext().
     */
    public final void ensureComponentManager() {
        if (this.hiltComponentManager == null) {
            Context context = super.getContext();
            this.hiltComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.contextFixEnabled = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.hiltComponentManager;
        boolean z = true;
        // The flag stays true when nothing was built yet, or when g_2.b on the earlier object
        // returns this same activity. A different activity turns it false before in0.h receives
        // it.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.g_2.b(contextWrapper) != activity) {
            z = false;
        }
        in0.h(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    private void inject() {
        if (!this.injected) {
            this.injected = true;
            MenuFragmentInjector injector = (MenuFragmentInjector) generatedComponent();
            MenuFragment fragment = (MenuFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The outer test skips the lock once the holder exists; the inner
        // test stops two racing threads from each building a holder.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by the returned clone get a new i_2, built from the base inflater and
        // this fragment, as their context rather than the raw host context.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and contextFixEnabled is false.
        // In every other case callers get the i_2 object, never the host context itself.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
