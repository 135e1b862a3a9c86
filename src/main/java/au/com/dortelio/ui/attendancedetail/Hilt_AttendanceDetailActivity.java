package au.com.dortelio.ui.attendancedetail;

import androidx.lifecycle.m1_2;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.ComponentManager;
import receiver.ContextListener;
import viewbinding.ScreenBinding;

public abstract class Hilt_AttendanceDetailActivity<B extends ScreenBinding>
        extends BaseActivity<B> implements ComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * Double-checked locking. The volatile field makes a manager built on one thread visible to
     * others, and the lock ensures only one is built.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    public Hilt_AttendanceDetailActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        // Registered from the constructor, so it is in place before any lifecycle callback runs.
        Z(new ContextListener(this, 2));
    }

    @Override
    public final m1_2 o() {
        m1_2 factory = super.o();
        return tb1.l(this, factory);
    }
}
