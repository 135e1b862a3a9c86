/*
 * Abstract base for the sunscreen detail screen that adds dependency-injection support on top of
 * BaseActivity. The constructor registers a listener to run once a context is available.
 * generatedComponent creates the ActivityComponentManager lazily and only once, even across
 * threads. The default ViewModel factory is the base factory passed through tb1.l.
 */
package au.com.dortelio.ui.sunscreendetail;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import common.ContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SunscreenDetailActivity<B extends ViewBinding> extends
        BaseActivity<B> implements GeneratedComponentManager {

    /**
     * volatile makes a manager published by one thread visible to others that read it without
     * taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SunscreenDetailActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check keeps later calls cheap, and the check
        // repeated under componentLock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
