/*
 * A base fragment that connects a ReportFragment to Hilt. It creates one FragmentComponentManager
 * lazily under double-checked locking, and wraps the fragment's context and layout inflater with
 * component-manager context wrappers. Both onAttach overloads set up the wrapper and mark
 * injection as done once per instance. The default view-model factory is passed through tb1.p.
 */
package app.dailyreport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.report.ReportFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends ReportFragment implements GeneratedComponentManager {
    /**
     * Set from the context when the wrapper is first built, and checked by getContext when the
     * base context is null.
     */
    public boolean contextFlag;
    public ViewComponentManager.FragmentContextWrapper fragmentComponentManager;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected;
    public final Object lock;

    public HiltBaseFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentComponentManager = this.fragmentComponentManager;
        // The condition holds on first attach, or when the existing wrapper belongs to the same
        // activity.
        in0.h(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Inject only once, on the first attach.
        if (!this.injected) {
            this.injected = true;
            // Only DailyFragment instances pass this cast. The getClass call does nothing with the
            // instance.
            FragmentInjector fc = (FragmentInjector) this.generatedComponent();
            DailyFragment f = (DailyFragment) this;
            fc.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector fc = (FragmentInjector) this.generatedComponent();
            DailyFragment f = (DailyFragment) this;
            fc.getClass();
        }
    }

    /**
     * Only the first call builds the wrapper. It reads super.getContext so it does not re-enter
     * the overridden getContext.
     */
    public final void initComponentManager() {
        if (this.fragmentComponentManager == null) {
            Context context = super.getContext();
            this.fragmentComponentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFlag = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, so
        // exactly one manager is created.
        if (this.generatedComponentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment's component.
        return original.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Context getContext() {
        // Returns null when the base context is null and the flag is unset. Otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.initComponentManager();
        return this.fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
