package au.com.dortelio.ui.parentsignchildrenin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.base.BaseActivity;

import callbacks.ActivityInitializer;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of MibeNoChildrenInActivity: builds the activity component once, on first use. */
public abstract class Hilt_MibeNoChildrenInActivity<B extends ViewBinding> extends BaseActivity<B>
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MibeNoChildrenInActivity() {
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

    /** The screen's set-up once its binding is in place; runs from onSetupScreen. */
    public void initialize(Bundle savedInstanceState) {
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        super.onSetupScreen(savedInstanceState);
        initialize(savedInstanceState);
    }

    /** A child screen asks the activity to close. */
    public void onCloseRequested() {
    }

    /** A child screen asks the activity to reload the shown child fragment. */
    public void refreshChildFragment() {
    }
}
