/*
 * Hilt base for ReportListingActivity: it lazily creates one ActivityComponentManager per activity
 * instance and returns that manager's component, and it registers a context-available listener in
 * its constructor.
 */
package au.com.dortelio.ui.report.listing;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.ContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReportListingActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReportListingActivity() {
        addOnContextAvailableListener(
                new ContextAvailableListener(
                        this,
                        24
                )
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under componentLock stops two racing threads from each
        // creating one.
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
        // ViewModels requested without an explicit factory get the result of tb1.l applied to this
        // activity and the superclass's default factory.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
