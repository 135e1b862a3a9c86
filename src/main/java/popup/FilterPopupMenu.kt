package popup

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * The PopupMenu (androidx) of the filter and sort buttons. listener (a function of the picked
 * item) and onMenuItemClickListener are its item-click handler under the names the callers set;
 * isShowing tells whether it is open.
 */
open class FilterPopupMenu @JvmOverloads constructor(
    context: Context,
    anchor: View,
    gravity: Int = 0,
    styleRes: Int = 0,
) : PopupMenu(context, anchor, gravity, 0, styleRes) {

    var listener: ((MenuItem) -> Any?)? = null
        set(value) {
            field = value
            setOnMenuItemClickListener { item -> value?.invoke(item); true }
        }

    @set:JvmName("setMenuItemClickListener")
    var onMenuItemClickListener: OnMenuItemClickListener? = null
        set(value) {
            field = value
            setOnMenuItemClickListener(value)
        }

    var isShowing = false
        private set

    init {
        setOnDismissListener { isShowing = false }
    }

    override fun show() {
        super.show()
        isShowing = true
    }
}
