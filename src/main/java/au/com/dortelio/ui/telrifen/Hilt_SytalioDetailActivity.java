/*
 * Base class for the telrifen detail screen that binds it to Hilt's activity component. The
 * constructor registers a context-available listener. The component manager is built on the first
 * generatedComponent call and then reused. The default view model factory is whatever tb1.l
 * produces from this activity and the inherited factory.
 */
package au.com.dortelio.ui.telrifen;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SytalioDetailActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread that finds it set also sees the complete manager; writes happen only
     * under componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SytalioDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this, 3));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips synchronisation after the first call, and
        // the inner check keeps racing threads from building two managers.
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
