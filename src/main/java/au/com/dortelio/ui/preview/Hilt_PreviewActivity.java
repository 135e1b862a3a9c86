/*
 * Base class that connects the preview screen to Hilt. The constructor adds an InjectionListener
 * that fires once a context is available, and generatedComponent creates a single
 * ActivityComponentManager on first use and returns its component.
 * getDefaultViewModelProviderFactory returns a factory built from this activity and the superclass
 * default instead of the plain default.
 */
package au.com.dortelio.ui.preview;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import callbacks.InjectionListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PreviewActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the double-checked creation below publishes a fully built manager
     * to any thread that reads it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_PreviewActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
