/*
 * Base for the schooling activity that creates its ActivityComponentManager lazily in d() and
 * shares one instance across threads. The constructor registers an ActivityCallback with code 28
 * to run when a context becomes available. The default view model factory is the inherited one
 * passed through tb1.l.
 */
package au.com.dortelio.ui.schoolingonline;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ActivityCallback;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import q7.a_2;

import qr.b_2;

public abstract class Hilt_SchoolingOnlineActivity<B extends a_2>
    extends BaseActivity<B> implements b_2 {

    /**
     * Read without the lock in d(), so it must be volatile to publish a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SchoolingOnlineActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallback(this, 28));
    }

    /**
     * Repeated calls return the component from the same manager once it has been created.
     */
    @Override
    public final Object d() {
        // Double-checked locking so the component manager is created only once.
        if(componentManager == null) {
            synchronized (componentManagerLock) {
                if(componentManager == null) {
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
