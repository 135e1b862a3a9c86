package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.util.Locale

/**
 * A scroll wheel of items (on a NumberPicker): the subclass supplies the items, an empty item and
 * what to do when the user stops on one. The items are built when the wheel is first shown.
 */
abstract class WheelPicker<V> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    /** The wheel's items and their texts. */
    class Adapter<V>(val items: MutableList<V>) {
        fun getItemText(position: Int): String = items.getOrNull(position)?.toString() ?: ""
    }

    protected var mAdapter: Adapter<V>? = null

    val currentLocale: Locale
        get() = resources.configuration.locales[0]

    val currentItemPosition: Int
        get() = value

    abstract fun generateData(): List<V>

    abstract fun getEmptyItem(): V

    open fun onInit() {}

    open fun onItemSelected(position: Int, item: V) {}

    fun getLocalizedString(resId: Int): String = context.getString(resId)

    /** Shows the adapter's current items. */
    fun notifyDataSetChanged() {
        val items = mAdapter?.items ?: return
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, items.size - 1)
        displayedValues = if (items.isEmpty()) arrayOf(getEmptyItem().toString())
        else Array(items.size) { mAdapter!!.getItemText(it) }
    }

    /** Builds the items (once) so the wheel can be read before it is shown. */
    fun ensureData() {
        if (mAdapter != null) return
        onInit()
        mAdapter = Adapter(ArrayList(generateData()))
        notifyDataSetChanged()
        setOnValueChangedListener { _, _, position ->
            mAdapter?.items?.getOrNull(position)?.let { onItemSelected(position, it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureData()
    }
}
