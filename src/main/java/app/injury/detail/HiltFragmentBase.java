/*
 * Gives a fragment Hilt injection plumbing: a component-manager wrapper stands in for its context,
 * and a fragment component is built lazily and fetched once on attach. Both onAttach overloads
 * call ensureComponentManager first, so getContext and the injection step share one wrapper. In
 * this class, isInjected and both manager fields are only ever set and never cleared.
 */
package app.injury.detail;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.fragment.AttendanceServiceHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Holds kn0.W of the base context, taken when the wrapper is made. getContext returns null
     * only when the base context is null and this is false.
     */
    public boolean isContextReady;
    public boolean isInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // The condition is true when no wrapper exists yet, or when the wrapper's activity is this
        // same activity. Reattaching a kept fragment to a new activity therefore fails it.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both overloads can run for one attach, and the flag keeps the component fetch to the
        // first call.
        if (!isInjected) {
            isInjected = true;
            AttendanceServiceHolder component = (AttendanceServiceHolder) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is InjuryDetailFragment.
            InjuryDetailFragment fragment = (InjuryDetailFragment) this;
            // Only checks that the component is not null
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!isInjected) {
            isInjected = true;
            AttendanceServiceHolder component = (AttendanceServiceHolder) generatedComponent();
            InjuryDetailFragment fragment = (InjuryDetailFragment) this;
            // Only checks that the component is not null
            component.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextReady = kn0.W(super.getContext());
        }
    }

    public final Object componentManagerLock = new Object();

    public volatile FragmentComponentManager generatedComponentHolder;

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager. Because the field is volatile, later calls can skip the
                // lock.
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a fresh wrapper, so views inflated for this fragment
        // get the Hilt context instead of the plain one.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        // Creates the wrapper on first use if onAttach has not, and hands out the wrapper instead
        // of super.getContext().
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
    public ViewComponentManager.FragmentContextWrapper componentManager;
}
