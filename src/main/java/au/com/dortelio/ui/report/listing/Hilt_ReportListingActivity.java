package au.com.dortelio.ui.report.listing;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.b_2;

import app.callbacks.ActivityCallback;

import q7.ViewBinding;

import qr.GeneratedComponentManager;

public abstract class Hilt_ReportListingActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReportListingActivity() {
        Z(
                new ActivityCallback(
                        this,
                        24
                )
        );
    }

    /**
     * Creates the component manager at most once per activity. The second null check inside the
     * lock stops two threads that both saw null from each building one. The volatile field makes
     * the finished object visible to threads reading outside the lock.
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
