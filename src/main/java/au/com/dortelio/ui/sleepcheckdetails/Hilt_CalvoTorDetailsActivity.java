package au.com.dortelio.ui.sleepcheckdetails;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import callbacks.ActivityCallback;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_CalvoTorDetailsActivity<B extends a_2>
    extends BaseActivity<B> implements b_2 {

    /**
     * Kept volatile because d() checks it without holding the lock; dropping it breaks the
     * double-checked locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CalvoTorDetailsActivity() {
        super();
        Z(new ActivityCallback(this, 29));
    }

    @Override
    public final Object d() {
        // Double-checked locking so the component manager is created only once.
        if(componentManager == null) {
            // The inner null check ensures racing callers end up sharing one component manager.
            synchronized (componentManagerLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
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
