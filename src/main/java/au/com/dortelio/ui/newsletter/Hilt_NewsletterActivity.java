/*
 * Base class for the newsletter screen that links it to Hilt's activity component. The constructor
 * adds a context-available listener. The component manager is created lazily on the first
 * generatedComponent call and kept for later calls. getDefaultViewModelProviderFactory returns
 * tb1.l's result for this activity and the parent's factory.
 */
package au.com.dortelio.ui.newsletter;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_NewsletterActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile, so any thread that reads a non-null value sees a fully built manager; it is only
     * assigned inside the synchronized block.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_NewsletterActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this, 4));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; the second, taken under the
        // lock, stops two threads from both creating one.
        if(componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
