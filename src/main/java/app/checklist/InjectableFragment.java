package app.checklist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m1_2;

import app.ui.base.BaseFragment;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

/**
 * This is the base class for ChecklistDetailFragment. It builds its component lazily and runs
 * injection at most once per instance.
 */
public abstract class InjectableFragment<B extends q7.a_2> extends BaseFragment<B> implements qr.b_2 {
    public volatile g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 componentManager;
    public boolean contextDisabled;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new i_2(super.m(), this);
            this.contextDisabled = kn0.W(super.m());
        }
    }

    @Override
    public final void X(final Activity activity) {
        super.X0 = true;
        final i_2 componentManager = this.componentManager;
        // Attaching again to a different activity fails here. The component manager stays bound to
        // the context it was first given.
        in0.h(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both attach callbacks reach this point, and the flag makes the injection step run only
        // once.
        if (!this.injected) {
            this.injected = true;
            final AttendanceServiceHolder injector = (AttendanceServiceHolder) this.d();
            final ChecklistDetailFragment fragment = (ChecklistDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void Y(final Context context) {
        super.Y(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            final AttendanceServiceHolder injector = (AttendanceServiceHolder) this.d();
            final ChecklistDetailFragment fragment = (ChecklistDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object d() {
        // This is double-checked locking. The volatile field lets other threads see the published
        // instance, and only one is ever created.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new g_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final LayoutInflater e0(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.e0(bundle);
        // A clone is returned so the base inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Context m() {
        // This returns null while no host context exists, unless contextDisabled was set when the
        // manager was created.
        if (super.m() == null && !this.contextDisabled) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final m1_2 o() {
        return tb1.p(this, super.o());
    }
}
