/*
 * Sets up Hilt injection for the feedback screen. The constructor registers ContextListener for
 * when a context is available. generatedComponent creates one ActivityComponentManager on first
 * use and returns its component, and the default view-model factory is the superclass's passed
 * through tb1.l.
 */
package au.com.dortelio.ui.feedback;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ContextListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FeedbackActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_FeedbackActivity() {
        super();
        // The lock exists before the listener is added, so it is ready for any generatedComponent
        // call.
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                // The second check, on the volatile field under the lock, keeps racing threads to
                // one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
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
