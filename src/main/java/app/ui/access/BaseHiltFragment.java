package app.ui.access;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseFragment;

import binding.ViewBinding;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.g_2;

/**
 * Builds its component manager and generated component lazily. The injection step runs once per
 * instance, whichever attach callback fires first.
 */
public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B>
        implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public volatile g_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public boolean injected = false;

    public final void initComponentManager() {
        // Built only once; later calls keep the first wrapper and contextInjected value.
        if (componentManager == null) {
            Context context = super.m();
            componentManager =
                    new dagger.hilt.android.internal.managers.i_2(context, this);
            contextInjected = kn0.W(super.m());
        }
    }

    @Override
    public final void X(Activity activity) {
        X0 = true;

        dagger.hilt.android.internal.managers.i_2 wrapper = componentManager;
        // Passes on the first attach, or when the same activity attaches again. A retained
        // fragment re-attached to a different activity fails here.
        in0.h(wrapper == null
                        || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        initComponentManager();

        // X and Y both check injected, so the component cast runs once even if both callbacks
        // fire.
        if (!injected) {
            injected = true;
            // Only the component cast remains of the injection step.
            RequestAccessFragmentInjector injector = (RequestAccessFragmentInjector) generatedComponent();
            RequestAccessFragment fragment = (RequestAccessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);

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
        // The volatile field lets readers skip the lock once it is set. The second check inside
        // the lock stops two threads from each building a holder.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new g_2(this);
                }
            }
        }
        return generatedComponentHolder.d();
    }

    @Override
    public final LayoutInflater e0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.e0(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Context m() {
        // When the base context is null and contextInjected is false, no wrapper is built and null
        // is returned.
        if (super.m() == null && !contextInjected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
