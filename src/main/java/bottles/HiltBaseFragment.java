/*
 * Connects the fragment to Hilt. When the fragment attaches, the host context is wrapped in a
 * FragmentContextWrapper, the component manager is created once under a lock, and the injected
 * flag makes sure the injection step runs only once. getContext returns the wrapper instead of the
 * raw context. onGetLayoutInflater clones the inflater with a wrapper as well, so views inflated
 * here resolve through the fragment's component. The default view-model factory is passed to tb1.p
 * together with this fragment.
 */
package bottles;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.report.ReportFragment;

public abstract class HiltBaseFragment extends ReportFragment implements GeneratedComponentManager {

    /**
     * Created by the first initComponentManager call that finds it null, then reused for the rest
     * of the fragment's life.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Recorded when the wrapper is created; it lets getContext keep returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean hasContext;
    /**
     * The field is volatile so the double-checked read in generatedComponent sees a fully built
     * manager without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so later attaches skip the injection step.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // Re-attaching is allowed only to the same activity that the existing wrapper was built
        // around.
        in0.h(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BottlesFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BottlesFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // super.getContext() is used because the overridden m() returns the wrapped context and would
            // call back into this method.
            Context ctx = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
            this.hasContext = kn0.W(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call. The second check, inside the lock,
        // stops two threads from both creating a manager.
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The base inflater is cloned with a wrapper around it, so views it inflates resolve their
        // context through this fragment's component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and none was ever recorded. Otherwise
        // the wrapper is created if it does not exist yet and returned in place of the raw
        // context.
        boolean noContext = super.getContext() == null && !this.hasContext;
        Context context;
        if (noContext) {
            context = null;
        } else {
            this.initComponentManager();
            ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
            context = manager;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ReportFragment fragment = this;
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return tb1.p(fragment, factory);
    }
}
