package responsiveperson

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the responsible-person panel (ResponsivePersonFragment, shown inside the staff listing):
 * the panel sets up its views in setupUi and watches its view model in observeViewModel. It is the
 * panel's Hilt fragment base: its view model comes from Hilt's factory.
 */
abstract class BaseFragment<B : ViewBinding> : app.ui.base.BaseFragment<B>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun setupUi() {}

    open fun observeViewModel() {}

    override fun initViews() {
        setupUi()
    }

    override fun setupObservers() {
        observeViewModel()
    }
}
