/*
 * Sets up injection and the toolbar for the children attendance screen. The constructor registers
 * an ActivityInitializer for when a context becomes available. generatedComponent creates the
 * ActivityComponentManager under double-checked locking. setupToolbar routes the right toolbar
 * button to onRightButtonClick.
 */
package au.com.dortelio.ui.childrenattendances;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.base.BaseActivity;

import callbacks.ActivityInitializer;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of ChildrenAttendancesActivity: builds the activity component once, on first use. */
public abstract class Hilt_ChildrenAttendancesActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ChildrenAttendancesActivity() {
        addOnContextAvailableListener(new ActivityInitializer(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    /** The toolbar's right button; the screen decides what it does. */
    public void onRightButtonClick() {
    }

    /**
     * A subclass that overrides setupToolbar must call super, or the right button loses its click
     * listener.
     */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().toolbarBtnRight.setOnClickListener(view -> onRightButtonClick());
    }
}
