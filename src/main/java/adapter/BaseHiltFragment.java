package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for Hilt-injected fragments. The injected flag makes injection run once, whichever attach
 * callback comes first.
 */
public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {

    public ContextWrapper hiltComponentManager;

    public boolean disableGetContext;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    /**
     * Created on first use from super.getContext(), and disableGetContext is computed from that
     * same context at that moment.
     */
    public final void ensureComponentManager() {
        if (hiltComponentManager == null) {
            Context context = super.getContext();
            hiltComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper hiltWrapper_componentManager = hiltComponentManager;
        // Passes on the first attach, when no manager exists yet, or when the existing manager
        // belongs to this same activity.
        boolean sameActivity = hiltWrapper_componentManager == null || FragmentComponentManager.findActivity(hiltWrapper_componentManager) == activity;
        in0.h(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;

            BaseHiltFragment_GeneratedInjector baseHiltFragment_generatedInjector = (BaseHiltFragment_GeneratedInjector) generatedComponent();
            // Both attach paths cast this to CalendarFragment, so any other subclass throws
            // ClassCastException on its first attach.
            CalendarFragment calendarFragment = (CalendarFragment) this;
            baseHiltFragment_generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;

            BaseHiltFragment_GeneratedInjector baseHiltFragment_generatedInjector = (BaseHiltFragment_GeneratedInjector) generatedComponent();
            // Same cast as in onAttach(Activity); both paths must stay in step.
            CalendarFragment calendarFragment = (CalendarFragment) this;
            baseHiltFragment_generatedInjector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the unlocked first read sees a
        // fully built instance.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated through it see the
        // wrapper instead of the raw context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContext is false.
        // Otherwise it returns the wrapper built by ensureComponentManager.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return hiltComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }

}
