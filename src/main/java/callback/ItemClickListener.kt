package callback

import android.view.View

/**
 * A message row's clicks: the like button, and a tap on one of its media (position in the list),
 * which is what the row's media views report as an item click.
 */
interface ItemClickListener : listeners.ItemClickListener {
    fun onLikeClick(view: View)

    fun onMediaClick(position: Int, view: View, data: Any?)

    override fun onItemClick(position: Int, view: View, item: Any?) = onMediaClick(position, view, item)
}
