/*
 * Base activity for the board details screen. It creates its component manager once, under a lock,
 * registers a context-available listener when constructed, and routes the default view-model
 * factory through tb1.l. setupToolbar connects the toolbar's right button to onRightButtonClick,
 * which does nothing here, so a subclass that overrides it, such as BoardDetailsActivity, decides
 * what the press does.
 */
package au.com.dortelio.ui.board.boarddetails;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import au.com.dortelio.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tb1;

import common.ContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BoardDetailsActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BoardDetailsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return tb1.l(this, super.getDefaultViewModelProviderFactory());
    }

    /** The toolbar's right button; the screen decides what it does. */
    public void onRightButtonClick() {
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The lambda calls onRightButtonClick through virtual dispatch at each click, so a
        // subclass override runs without attaching its own listener.
        getToolbarBinding().toolbarBtnRight.setOnClickListener(view -> onRightButtonClick());
    }
}
