/*
 * Hilt base for fragments that lazily wraps the host context in a FragmentComponentManager
 * wrapper, builds the component holder once under a lock and hands the wrapper out from getContext
 * and the layout inflater. Both onAttach overloads set up the wrapper, then run the injection step
 * once. getContext returns null until an attach has given the fragment a base context, unless
 * contextInjected is set.
 */
package app.ui.access;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until initComponentManager first runs; after that it is kept for the fragment's life,
     * so a later attach reuses it.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built holder from any
     * thread.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set from kn0.W on the base context; getContext uses it to decide whether to answer when the
     * base context is null.
     */
    public boolean contextInjected;
    public boolean injected = false;

    /**
     * Runs its body only while componentManager is null, so repeated calls from onAttach and
     * getContext cost one null check.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager =
                    FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentManager;
        // The condition holds on a first attach, or when attaching again to the same activity; the
        // message goes with the other case.
        in0.h(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initComponentManager();

        // The injected flag keeps the step to one run even if both onAttach overloads fire for the
        // same attach.
        if (!injected) {
            injected = true;
            // Only the component cast remains of the injection step.
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            // This cast throws ClassCastException for any subclass other than
            // RequestAccessFragment.
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();

        if (!injected) {
            injected = true;
            // Only the component cast remains of the injection step.
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the locked check stops two threads from each creating one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated for this fragment get the component-aware
        // context, not the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // If contextInjected is true, a wrapper is built or returned even when the base context is
        // null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.p(this, super.getDefaultViewModelProviderFactory());
    }
}
