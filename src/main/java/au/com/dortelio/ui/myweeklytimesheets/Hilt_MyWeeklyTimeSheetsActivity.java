/*
 * Base class for the weekly timesheets screen that attaches it to Hilt's activity component. The
 * constructor registers a context-available listener. The component manager is built on the first
 * generatedComponent call and reused afterwards. The default view model factory is replaced by
 * tb1.l's result for this activity and the inherited factory.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import callbacks.ActivityContextListener;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MyWeeklyTimeSheetsActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * Volatile so a non-null read also shows the completed manager; it is assigned only while
     * holding componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MyWeeklyTimeSheetsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronised test avoids locking after creation; the second test under the lock
        // ensures only one manager is ever created.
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
