/*
 * Lets Hilt supply a component to a ChecklistDetailFragment and routes that fragment's Context and
 * layout inflater through a Hilt context wrapper. On first attach it builds the wrapper, records a
 * flag about the base context, and marks injection done so later attaches skip that step. The
 * component manager is created lazily under a lock and then shared by every caller of
 * generatedComponent. getContext and onGetLayoutInflater both hand out wrapped contexts, so views
 * and lookups resolve against this fragment's component.
 */
package app.checklist;

import app.ui.fragment.AttendanceServiceHolder;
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

public abstract class InjectableFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Volatile together with componentLock for double-checked creation: the second null check
     * inside the lock stops two threads from each building a manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextDisabled;

    /**
     * Called from both onAttach overloads and getContext; the first call fixes both the wrapper
     * and contextDisabled, and later calls change neither.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextDisabled = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Passes on a first attach, when no wrapper exists yet, or when the existing wrapper's
        // activity is the one now attaching; a different activity fails with the message shown.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final AttendanceServiceHolder injector = (AttendanceServiceHolder) this.generatedComponent();
            // The cast requires the subclass to be a ChecklistDetailFragment, otherwise the first
            // attach throws ClassCastException.
            final ChecklistDetailFragment fragment = (ChecklistDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final AttendanceServiceHolder injector = (AttendanceServiceHolder) this.generatedComponent();
            final ChecklistDetailFragment fragment = (ChecklistDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context unless contextDisabled was set; otherwise
        // callers get the wrapper rather than the raw host context.
        if (super.getContext() == null && !this.contextDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
