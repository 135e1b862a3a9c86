/*
 * Supplies dependency-injection plumbing for the attendance screen. It creates its component
 * manager once on demand, registers an initializer that runs when the activity's context becomes
 * available, and wraps the default view-model factory.
 */
package au.com.dortelio.ui.attendancedetail;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import callbacks.ActivityInitializer;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AttendanceDetailActivity<B extends ViewBinding>
        extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that a thread which sees a non-null manager also sees it fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
        // check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            Object lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_AttendanceDetailActivity() {
        super();
        componentManagerLock = new Object();
        injected = false;
        // Registered in the constructor, so the listener is in place before the activity gets its
        // context and runs as part of creation.
        addOnContextAvailableListener(new ActivityInitializer(this, 2));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The base default factory is passed in, and what tb1.l returns is used as this activity's
        // default factory.
        return tb1.l(this, factory);
    }
}
