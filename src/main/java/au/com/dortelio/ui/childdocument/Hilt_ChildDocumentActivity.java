package au.com.dortelio.ui.childdocument;

import android.app.Activity;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import common.ContextListener;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_ChildDocumentActivity<B extends a_2> extends BaseActivity<B> implements b_2 {
    /**
     * volatile, so the unlocked read in d() sees a fully constructed manager once another thread
     * has assigned it.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ChildDocumentActivity() {
        Z(new ContextListener(this, 18));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the component manager is created once, on first use.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        // After the first call, every call delegates to the same manager instance.
        return componentManager.d();
    }

    @Override
    public final m1_2 o() {
        return tb1.l(this, super.o());
    }
}
