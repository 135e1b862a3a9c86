package au.com.dortelio.ui.postdetails;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import callbacks.ContextListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import q7.a_2;

import qr.b_2;

/**
 * Base for the post-detail screen that holds one lazily built component manager per activity
 * instance.
 */
public abstract class Hilt_PostDetailActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_PostDetailActivity() {
        super();
        componentLock = new Object();
        injected = false;
        Z(new ContextListener(this, 11));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field. The recheck inside the lock keeps concurrent
        // callers from creating a second manager.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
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
