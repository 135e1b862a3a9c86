package au.com.dortelio.ui.library.add;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import listeners.InjectionListener;

/**
 * Hilt base of the screen: builds its activity component once a context is available.
 */
public abstract class Hilt_AddLibraryItemActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AddLibraryItemActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 23));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * second check stops two threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
