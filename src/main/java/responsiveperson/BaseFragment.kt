package responsiveperson

import androidx.viewbinding.ViewBinding

/**
 * Base of the responsible-person panel (ResponsivePersonFragment, shown inside the staff listing):
 * the panel sets up its views in setupUi and watches its view model in observeViewModel.
 */
abstract class BaseFragment<B : ViewBinding> : app.ui.base.BaseFragment<B>() {

    open fun setupUi() {}

    open fun observeViewModel() {}

    override fun initViews() {
        setupUi()
    }

    override fun setupObservers() {
        observeViewModel()
    }
}
