/*
 * Hilt base for ReportActivity: it creates on first request one ActivityComponentManager for this
 * activity and returns that manager's component, and it registers a context-available listener in
 * its constructor.
 */
package au.com.dortelio.ui.report.reports;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import common.ContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReportActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReportActivity() {
        addOnContextAvailableListener(
                new ContextAvailableListener(
                        this,
                        25
                )
        );
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked check see a fully constructed manager, and the
        // repeated check inside componentLock keeps two racing threads from each building one.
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
        // ViewModels obtained without an explicit factory use what tb1.l returns for this activity
        // and the superclass's default factory.
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }
}
