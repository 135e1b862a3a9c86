package app.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseFragment;

/**
 * A BaseFragment whose screen builds its binding in inflateBinding and reads its saved
 * preferences and starts observing its view model in initData, before the listeners are wired.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends BaseFragment<B> {

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    public void initPreferences() {
    }

    public void observeViewModel() {
    }

    @Override
    public void initData() {
        initPreferences();
        observeViewModel();
    }
}
