package au.com.dortelio.ui.report.reports;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.b_2;

import app.callbacks.ActivityCallback;

import q7.ViewBinding;

import qr.GeneratedComponentManager;

public abstract class Hilt_ReportActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReportActivity() {
        Z(
                new ActivityCallback(
                        this,
                        25
                )
        );
    }

    /**
     * Builds the component manager lazily and only once. The re-check inside the lock covers two
     * threads racing past the first check. The volatile field makes the built object visible to
     * readers outside the lock.
     */
    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new b_2((Activity) this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final m1_2 o() {
        return tb1.l(this, super.o());
    }
}
