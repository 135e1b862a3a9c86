package au.com.dortelio.ui.roster;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ActivityCallback;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RosterActivity<B extends ViewBinding>
    extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile is required by the unlocked null check in generatedComponent(); without it another thread could see
     * a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RosterActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallback(this, 27));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if(componentManager == null) {
            // The second check inside the lock stops two racing threads from each creating a
            // manager.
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
