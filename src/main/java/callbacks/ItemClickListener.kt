package callbacks

import android.view.View

/** A post card's clicks: a row click (listeners.ItemClickListener) and a tap on the post itself. */
interface ItemClickListener : listeners.ItemClickListener {
    fun onPostTapped(view: View)
}
