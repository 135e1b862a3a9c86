/*
 * Abstract activity base that registers a context listener on construction and lazily creates a
 * single ActivityComponentManager, whose component generatedComponent returns; its default
 * ViewModel factory wraps the superclass factory via tb1.l.
 */
package au.com.dortelio.ui.reenrolments;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import callbacks.ActivityContextListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_WelteRexActivity<B extends ViewBinding>
        extends BaseActivity<B>
        implements GeneratedComponentManager
{
    /**
     * Volatile so a manager assigned inside the lock is seen fully constructed by threads reading
     * it without locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WelteRexActivity()
    {
        addOnContextAvailableListener(new ActivityContextListener(this, 20));
    }

    @Override
    public final Object generatedComponent()
    {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so two threads that both saw null do not each create a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
