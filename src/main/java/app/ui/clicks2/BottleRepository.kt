package app.ui.clicks2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ToolbarBinding

/**
 * Base of the paged list screens: the subclass builds its binding, sets up its views, toolbar and
 * observers, and fetches a page; pull-to-refresh fetches the first page again and scrolling to
 * the end fetches the next one.
 */
abstract class BottleRepository<B : ViewBinding> : BaseFragment<B>(), GeneratedComponentManager<Any> {

    /** The screens are Hilt fragments: their view models come from Hilt's factory. */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Loads the next page once the list is scrolled to its last row (onLoadingChanged(true)): one page at a
     * time, and none after a page shorter than asked, as the subclass reports each page with onPageLoaded.
     */
    val viewAdapterHolder get() = eventListener

    /** A scroll to the end (true) fetches the next page, a pull (onRefresh) the first one again. */
    override fun onLoadingChanged(isLoadMore: Boolean) = fetchNotifications(isLoadMore)

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding =
        createViewBinding(layoutInflater, viewGroup)

    fun toolbarBinding(): ToolbarBinding = getToolbarBinding()

    open fun setupViews() {}

    open fun setupToolbar() {}

    open fun observeData() {}

    open fun fetchNotifications(isLoadMore: Boolean) {}

    /** Runs the list's search: the first page again. */
    open fun search() = fetchNotifications(false)

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        setupToolbar()
    }

    override fun setupListeners() {
        setupViews()
        observeData()
    }
}
