package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The list screens' base: the screen inflates its binding, sets up its toolbar and views, observes
 * its view model and (re)loads its list; a pull to refresh loads it again from the start.
 */
abstract class BaseFragment<B : ViewBinding> : app.ui.base.BaseFragment<B>() {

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
