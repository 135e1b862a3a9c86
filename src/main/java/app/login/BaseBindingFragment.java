/*
 * Hilt setup happens lazily and once. The context wrapper is made on attach or on the first
 * getContext call, getContext hands out that wrapper instead of the host context, and the
 * generated component is built on first request. Each layout inflater is cloned over a new
 * wrapper, and the view model factory is the default one passed through tb1.p.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;

/**
 * A BaseFragment whose screen builds its binding in inflateBinding and reads its saved
 * preferences and starts observing its view model in initData, before the listeners are wired.
 * It is the sign-in screen's Hilt fragment base: its view models come from Hilt's factory.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.i_2 hiltComponentManager;
    public boolean contextFixEnabled;
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public final Object componentLock = new Object();

    /**
     * The manager is created only once; contextFixEnabled is read at that same moment and then
     * kept.
     */
    public final void ensureComponentManager() {
        if (this.hiltComponentManager == null) {
            this.hiltComponentManager = new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            this.contextFixEnabled = kn0.W(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the holder is set; the second check inside the
        // lock stops two threads that both saw null from building two holders.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextFixEnabled is false; with the
        // flag set it reaches ensureComponentManager even then.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.hiltComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    public void initPreferences() {
    }

    public void observeViewModel() {
    }

    @Override
    public void initData() {
        // initPreferences runs first, so observeViewModel can rely on values it set.
        initPreferences();
        observeViewModel();
    }
}
