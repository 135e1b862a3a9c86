/*
 * Base for the check details activity that builds its ActivityComponentManager on first use of
 * generatedComponent() and reuses it afterwards. The constructor registers an ActivityCallback
 * with code 29 to run when a context becomes available. getDefaultViewModelProviderFactory passes
 * the inherited factory through tb1.l, and the ViewModelLazy in the subclass asks for that
 * factory.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ActivityCallback;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CalvoTorDetailsActivity<B extends ViewBinding>
    extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile because generatedComponent() reads this field before taking the lock. Without it, a
     * thread could see a manager that is not fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CalvoTorDetailsActivity() {
        super();
        // Registered in the constructor so the callback is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ActivityCallback(this, 29));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if(componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
