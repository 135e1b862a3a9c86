package au.com.dortelio.ui.parenttagchild;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import callbacks.ContextListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import q7.a_2;

import qr.b_2;

/**
 * Base for the tag-children screen that holds one lazily built component manager per activity
 * instance.
 */
public abstract class Hilt_ParentTagChildrenActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ParentTagChildrenActivity() {
        super();
        componentLock = new Object();
        injected = false;
        Z(new ContextListener(this, 10));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field. The recheck inside the lock means racing
        // calls still create only one manager.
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
