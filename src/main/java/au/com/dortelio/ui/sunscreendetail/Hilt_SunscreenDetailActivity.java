package au.com.dortelio.ui.sunscreendetail;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import hilt.ContextListener;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_SunscreenDetailActivity<B extends a_2> extends
        BaseActivity<B> implements b_2 {

    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SunscreenDetailActivity() {
        Z(new ContextListener(this, 10));
    }

    /**
     * Double-checked locking: the volatile field plus componentLock guarantee the manager is built
     * at most once, even with concurrent callers, and all of them share that instance.
     */
    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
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
