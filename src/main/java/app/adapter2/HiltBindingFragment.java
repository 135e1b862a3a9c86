/*
 * Base fragment that connects a binding-based fragment to Hilt's generated component and swaps in
 * a wrapping context for everything the fragment inflates or asks for. The first onAttach creates
 * the wrapping context manager through initComponentManager, then runs the injection block once.
 * d() lazily builds the component holder under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through these managers, so views and ViewModels see
 * the component-aware context rather than the raw host.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.AttendanceServiceHolder;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;

public abstract class HiltBindingFragment<B extends q7.a_2> extends BaseFragment<B> implements qr.b_2 {

    /**
     * Built at most once, by initComponentManager, and returned by getContext in place of the host
     * context.
     */
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;

    /**
     * Set from kn0.W when the manager is first built. getContext reads it only while
     * super.getContext() is null.
     */
    public boolean contextReady;

    /**
     * volatile so the unlocked null check in d() sees a manager published by another thread under
     * componentLock.
     */
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the injection block runs once per instance whichever
     * overload the framework calls.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (fragmentComponentManager == null) {
            Context context = super.getContext();
            fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            contextReady = kn0.W(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Copied before initComponentManager runs, so the check sees only a manager left by an
        // earlier attach. On the first attach it is null and the check passes.
        dagger.hilt.android.internal.managers.i_2 managerFragment = fragmentComponentManager;

        // Passes when no manager exists yet or when g_2.b of the existing one is this activity. A
        // second attach to a different activity hands false and the message to in0.h.
        in0.h(
                managerFragment == null || g_2.b(managerFragment) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            // Only the component and fragment types are checked; nothing is injected here.
            AttendanceServiceHolder injector = (AttendanceServiceHolder) d();
            // Casting this to GalleryFragment throws ClassCastException if a different subclass
            // extends this base.
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            AttendanceServiceHolder injector = (AttendanceServiceHolder) d();
            GalleryFragment fragment = (GalleryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a fresh i_2 wrapper, so views inflated for this fragment get
        // the component-aware context instead of the plain host one.
        return superLayoutInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.i_2(superLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false. In every
        // other case it builds the manager if needed and returns the wrapper, not the host
        // context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The default factory from the superclass is passed to tb1.p together with this fragment,
        // and tb1.p's result is used instead.
        return tb1.p(this, factory);
    }
}
