/*
 * Gives a ChecklistTypeFragment the same Hilt attach path: a context wrapper built on first
 * attach, one-time injection guarded by injected, a lazily created component manager, and a
 * wrapped Context and LayoutInflater. Here the fetched component is held as a plain Object and not
 * cast.
 */
package app.checklist;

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

public abstract class InjectableScreenFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextDisabled;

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
        // A re-attach must come from the activity the existing wrapper resolves to; with no
        // wrapper yet the check passes.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // injected turns true before the component is fetched, so the two onAttach overloads
        // together run this block at most once.
        if (!this.injected) {
            this.injected = true;
            final Object injector = this.generatedComponent();
            // The subclass must be a ChecklistTypeFragment or this cast throws on first attach.
            final ChecklistTypeFragment fragment = (ChecklistTypeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final Object injector = this.generatedComponent();
            final ChecklistTypeFragment fragment = (ChecklistTypeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with a volatile field yields one
        // FragmentComponentManager per fragment even when first calls run concurrently.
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
        // Layouts inflated for this fragment get a context wrapped around the inflater, so their
        // views can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // null only while there is no base context and contextDisabled is false.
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
