package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The list screens' base: the screen inflates its binding, sets up its toolbar and views, observes
 * its view model and (re)loads its list; a pull to refresh loads it again from the start.
 */
abstract class BaseFragment<B : ViewBinding> : app.ui.base.BaseFragment<B>(), GeneratedComponentManager<Any> {

    /** The screens are Hilt fragments: their view models come from Hilt's factory. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The screen's binding, typed. */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        @JvmName("typedBinding") get() = getBinding() as B

    /** The divider drawn between list rows. */
    val itemDecoration: RecyclerView.ItemDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    }

    abstract fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): B

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding =
        inflateBinding(layoutInflater, viewGroup)

    open fun setupToolbar() {}

    open fun setupViews() {}

    open fun observeViewModel() {}

    open fun loadNotifications(isLoadMore: Boolean) {}

    override fun initData() {
        observeViewModel()
    }

    override fun setupListeners() {
        setupToolbar()
        setupViews()
    }

    override fun onRefresh() {
        loadNotifications(false)
    }
}
