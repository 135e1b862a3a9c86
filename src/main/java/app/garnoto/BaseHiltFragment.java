/*
 * Wraps this fragment's host context for Hilt and resolves its component, doing the attach-time
 * work once per instance. The first attach builds a FragmentContextWrapper, which getContext and
 * onGetLayoutInflater then hand out in place of the raw context. It then calls generatedComponent,
 * which creates the component holder lazily under componentLock.
 */
package app.garnoto;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a holder that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock;
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set only together with componentManager, so whenever it is true the wrapper already exists.
     */
    public boolean contextReady;

    public BaseHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper and the kn0.W result
     * taken from that first base context.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper com_manager = componentManager;
        // The condition passed to in0.h holds when no wrapper exists yet, or when the wrapper was
        // built on this same activity as found through findActivity.
        in0.h(
                com_manager == null || FragmentComponentManager.findActivity(com_manager) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Resolving the component only checks the injector and fragment types
            GarnoToFragment_GeneratedInjector injector = (GarnoToFragment_GeneratedInjector) generatedComponent();
            // This cast throws ClassCastException for any subclass other than GarnoToFragment.
            GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            GarnoToFragment_GeneratedInjector injector = (GarnoToFragment_GeneratedInjector) generatedComponent();
            GarnoToFragment fragment = (GarnoToFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path skips the lock, and the second check stops two
        // threads that both saw null from each creating a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; with
        // contextReady true, the existing wrapper is still returned after the base context goes
        // away.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
