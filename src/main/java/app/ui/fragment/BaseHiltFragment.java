/*
 * Base fragment that joins a subclass to Hilt through a FragmentComponentManager and a wrapped
 * context. It builds the wrapper once and fetches the generated component once, cast to
 * AttendanceServiceHolder, on the first attach. It also clones every layout inflater onto a fresh
 * wrapper. The injection block casts this to MedicationDetailFragment, so the concrete fragment
 * must be one; any other subclass throws ClassCastException on its first attach.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends q7.a_2> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Held as a plain ContextWrapper; once built, it is what getContext returns.
     */
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Guards the injection block. It is set before the component is fetched, so a second onAttach
     * during the same attach skips the block.
     */
    public boolean injected;
    public final Object componentLock;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // True on the first attach, when there is no wrapper yet, and on a later attach to the
        // same activity.
        in0.h(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            AttendanceServiceHolder injector = (AttendanceServiceHolder) this.generatedComponent();
            MedicationDetailFragment fragment = (MedicationDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated injector is only null-checked.
            AttendanceServiceHolder injector = (AttendanceServiceHolder) this.generatedComponent();
            MedicationDetailFragment fragment = (MedicationDetailFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once, together with the wrapper, from the host context present at that
            // moment.
            this.contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater; the wrapper that getContext returns
        // is not reused here.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment has no host context, so the result then depends only on
        // contextReady.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing. The inner check keeps a second
        // waiting thread from replacing the manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
