package au.com.dortelio.ui.norrotia;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.base.BaseActivity;

import com.google.android.gms.internal.ads.tb1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import listeners.InjectionListener;

/**
 * Hilt base of NorroTiaActivity (the same shape as the other screens' Hilt_ bases), with the casual
 * booking screen's hooks: loadInitialData is the screen setup, the toolbar's right (info) button
 * opens the booked days (openTalleTra), and a month change of the calendar reloads that month.
 */
public abstract class Hilt_NorroTiaActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_NorroTiaActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    public void loadInitialData(Bundle savedInstanceState) {
    }

    public void openTalleTra() {
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        loadInitialData(savedInstanceState);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().toolbarBtnRight.setOnClickListener(view -> openTalleTra());
    }

    /** vd.OnDateChangeListener: the calendar moved to another month, whose days are loaded. */
    public void onDateChangeListener(int month, int year) {
        NorroTiaActivity activity = (NorroTiaActivity) this;
        activity.resetSelection(false);
        activity.loadDayAvailability();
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
}
