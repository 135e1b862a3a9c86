/*
 * Base class for the message list screen that connects the activity to Hilt's activity component.
 * The constructor registers a context-available listener. The component manager is created lazily
 * on the first generatedComponent call and then reused. The default view model factory is the
 * result of tb1.l applied to this activity and the superclass factory.
 */
package au.com.dortelio.ui.messageboard.list;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MessageListActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile so that a thread reading a non-null value also sees a fully constructed manager; it
     * is only written inside the lock below.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MessageListActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating a manager.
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
