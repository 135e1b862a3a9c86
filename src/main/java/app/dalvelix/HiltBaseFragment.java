/*
 * A fragment base that ties a Hilt component to each fragment instance. The context wrapper is
 * built lazily on first attach or on the first context request, and the component is created once
 * under a lock. The fragment's layout inflater and default ViewModel factory are both routed
 * through Hilt objects. The injected flag makes the component lookup in onAttach happen only once,
 * whichever onAttach overload the framework calls first.
 */
package app.dalvelix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import app.ui.base.BaseFragment;

import viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {

    public i_2 componentManager;

    public boolean hiltInjected;

    public volatile g_2 componentGenerated;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper and reads hiltInjected only the first time; later calls keep the
     * existing wrapper.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new i_2(super.getContext(), this);
            hiltInjected = kn0.W(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 wrapper = componentManager;
        // Passes in0.h a condition that holds when no wrapper exists yet or when g_2.b of the
        // wrapper is this same activity, along with a message about attaching with a different
        // context.
        in0.h(
                wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentGeneratedInjector fragmentGeneratedInjector = (FragmentGeneratedInjector) generatedComponent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentGeneratedInjector fragmentGeneratedInjector = (FragmentGeneratedInjector) generatedComponent();
        }
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a g_2.
        if (componentGenerated == null) {
            synchronized (componentLock) {
                if (componentGenerated == null) {
                    componentGenerated = new g_2(this);
                }
            }
        }
        return componentGenerated.d();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a new i_2 wrapper as their context.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null only when the framework has no context and hiltInjected is false; in every
        // other case callers get the wrapper, not the framework context.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
