/*
 * Base for the staff add-document activity. It adds an InjectionListener when the context becomes
 * available, and lazily creates one ActivityComponentManager per instance for generatedComponent.
 * The default view model factory is the superclass factory passed through tb1.l.
 */
package au.com.dortelio.ui.documents.staffadd;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import listeners.InjectionListener;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StaffAddDocumentActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_StaffAddDocumentActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the check inside componentLock stops a second one from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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
