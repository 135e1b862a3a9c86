/*
 * Abstract activity base that adds a ContextAvailableListener in its instance initializer, so it
 * is attached before the activity receives a context, and lazily creates one
 * ActivityComponentManager. generatedComponent builds the manager with double-checked locking on
 * componentLock and then delegates to it; the default ViewModel factory is the superclass factory
 * passed through tb1.l.
 */
package au.com.dortelio.ui.immunisationrecord;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import common.ContextAvailableListener;

import com.google.android.gms.internal.ads.tb1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class that injects the activity once its context is available.
 */
public abstract class Hilt_ImmunisationRecordActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager {
    /**
     * Volatile is what makes the unlocked first null check in generatedComponent see a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    {
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this,
                super.getDefaultViewModelProviderFactory());
    }
}
