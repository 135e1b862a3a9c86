package bottles;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import components.ComponentOwner;

import dagger.hilt.android.internal.managers.i_2;

import app.report.ReportFragment;

/**
 * Sets up Hilt injection and context wrapping for BottlesFragment.
 */
public abstract class HiltBaseFragment extends ReportFragment implements ComponentOwner {

    public i_2 componentManager;
    public boolean hasContext;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void X(final Activity activity) {
        X0 = true;

        i_2 manager = this.componentManager;
        // Re-attaching to a different activity fails this check. The component manager is bound to
        // the first one.
        in0.h(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // The injected flag makes injection run once, whichever attach callback arrives first.
        if (!this.injected) {
            this.injected = true;
            ((BottlesFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void Y(Context context) {
        super.Y(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BottlesFragment_GeneratedInjector) this.generatedComponent()).getClass();
        }
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // super.m() is used because the overridden m() returns the wrapped context and would
            // call back into this method.
            Context ctx = super.m();
            this.componentManager = new i_2(ctx, this);
            this.hasContext = kn0.W(super.m());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see the component once it
        // is built, and the lock stops it being built twice.
        if (this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final LayoutInflater e0(Bundle bundle) {
        LayoutInflater localInflater = super.e0(bundle);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment see
        // that wrapper.
        return localInflater.cloneInContext(new i_2(localInflater, this));
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and none was seen when the manager was
        // set up. Otherwise it returns the wrapped context.
        boolean noContext = super.m() == null && !this.hasContext;
        Context context;
        if (noContext) {
            context = null;
        } else {
            this.initComponentManager();
            i_2 manager = this.componentManager;
            context = manager;
        }
        return context;
    }

    @Override
    public final m1_2 o() {
        ReportFragment fragment = this;
        m1_2 factory = super.o();
        return tb1.p(fragment, factory);
    }
}
