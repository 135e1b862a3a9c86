/*
 * Supplies rows in one of three layouts picked by the mode fixed at construction: setting entries
 * with an optional icon, sleep-check rows shown as a group header or an item, and plain milk type
 * text. The list constructor takes the mode, while the array constructor fixes mode 2; getCount,
 * getItem and getView all cast items by that mode. getView keeps a binding-backed holder in each
 * row's tag and reuses it for recycled views.
 */
package app.ui.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import app.bottlereceipt.MilkTypeViewHolder
import app.databinding.FormItemBinding
import app.databinding.ItemBottleMilkTypeBinding
import databinding.ItemRoomBinding
import app.injection.IdRes
import app.injection.LayoutRes
import app.ralbelia.SleepSpinnerViewHolder
import views.ViewFinder
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView

/**
 * Adapter for listing options (mode 0), sleep check options (mode 1) and milk types (any other mode).
 */
class ListingOptionAdapter : BaseAdapter {
    /**
     * Modes 0 and 1 expect items to be a List, and any other value expects an Array.
     */
    private val mode: Int
    /**
     * Typed as Any so one field can hold either collection; every reader casts it according to
     * mode.
     */
    private val items: Any
    private val inflater: LayoutInflater

    constructor(mode: Int, context: Context, items: ArrayList<*>) : super() {
        this.mode = mode
        this.items = items
        inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, items: Array<String>) : super() {
        mode = 2
        this.items = items
        inflater = LayoutInflater.from(context)
    }

    override fun getCount() = when (mode) {
        0, 1 -> (items as List<*>).size
        else -> (items as Array<*>).size
    }

    override fun getItem(position: Int) = items.run {
        return@run when (mode) {
            0, 1 -> (this as List<*>)[position]
            else -> (this as Array<*>)[position]
        }
    }

    /**
     * Every position reports id 0, so item ids do not distinguish rows.
     */
    override fun getItemId(position: Int) = 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> {
                val view: View
                val holder: MoreOptionViewHolder
                // A null convertView means a fresh row must be inflated and tagged; a recycled
                // view's tag is cast to this mode's holder, so it must come from the same mode.
                if (convertView == null) {
                    val root = inflater.inflate(LayoutRes.item_listing_option, parent, false)
                    // id is reassigned before each lookup, so a missing view is reported by its
                    // own ID; e.g. a missing icon skips the title lookup and the message names the
                    // icon.
                    var id = IdRes.item_listing_option_icon
                    val icon = ViewFinder.findChildView(id, root) as ImageView?
                    val title = if (icon != null) {
                        id = IdRes.item_listing_option_title
                        ViewFinder.findChildView(id, root) as CustomClickTextView?
                    } else {
                        null
                    }
                    if (icon == null || title == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(id)
                        )
                    }
                    val binding = FormItemBinding(root as LinearLayout, icon, title, 10)
                    view = binding.root
                    holder = MoreOptionViewHolder(binding)
                    view.tag = holder
                } else {
                    view = convertView
                    holder = convertView.tag as MoreOptionViewHolder
                }
                val model = (items as List<*>)[position] as SettingModel
                holder.title.text = model.name
                val res = model.res
                // Both branches set visibility because a recycled row may keep an earlier
                // setting's icon state; a res of 0 or below hides the icon.
                if (res > 0) {
                    holder.icon.visibility = View.VISIBLE
                    holder.icon.setImageResource(res)
                } else {
                    holder.icon.visibility = View.GONE
                }
                view
            }

            1 -> {
                val view: View
                val holder: SleepSpinnerViewHolder
                if (convertView == null) {
                    val root = inflater.inflate(LayoutRes.item_sleep_spinner_drop_down, parent, false)
                    // Lookups stop at the first null of the three views, and id still holds that
                    // view's ID for the message.
                    var id = IdRes.item_sleep_spn_group
                    val groupText = ViewFinder.findChildView(id, root) as CustomTextView?
                    val itemText = if (groupText != null) {
                        id = IdRes.item_sleep_spn_item
                        ViewFinder.findChildView(id, root) as CustomClickTextView?
                    } else {
                        null
                    }
                    val separatorView: View? = if (itemText != null) {
                        id = IdRes.item_sleep_spn_sep
                        ViewFinder.findChildView(id, root)
                    } else {
                        null
                    }
                    if (groupText == null || itemText == null || separatorView == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(id)
                        )
                    }
                    val binding = ItemRoomBinding(root as LinearLayout, groupText, itemText, separatorView, 16)
                    view = binding.root
                    holder = SleepSpinnerViewHolder(binding)
                    view.tag = holder
                } else {
                    view = convertView
                    holder = convertView.tag as SleepSpinnerViewHolder
                }
                val model = (items as List<*>)[position] as BaseModel
                // Expanded models render as a group header and collapsed ones as an item row; each
                // branch sets all three visibilities so a recycled row never keeps the other
                // layout.
                if (model.expanded) {
                    holder.groupText.visibility = View.VISIBLE
                    holder.separatorView.visibility = View.GONE
                    holder.itemText.visibility = View.GONE
                    holder.groupText.text = model.groupTitle
                    // Overrides the VISIBLE set above: an empty groupTitle leaves a header row
                    // with none of the three views shown.
                    holder.groupText.visibility = when {
                        model.groupTitle.isNotEmpty() -> View.VISIBLE
                        else -> View.GONE
                    }
                } else {
                    holder.groupText.visibility = View.GONE
                    holder.separatorView.visibility = View.VISIBLE
                    holder.itemText.visibility = View.VISIBLE
                    // Item rows also display groupTitle, placed in itemText with the separator
                    // shown.
                    holder.itemText.text = model.groupTitle
                }
                view
            }

            else -> {
                val view: View
                val holder: MilkTypeViewHolder
                if (convertView == null) {
                    // The layout's root must itself be a CustomTextView, since the whole row is
                    // cast and used as the bound text view.
                    val root: View? = inflater.inflate(LayoutRes.item_bottle_milk_type, parent, false)
                    if (root == null) {
                        throw NullPointerException("rootView")
                    }
                    val textView = root as CustomTextView
                    view = textView
                    holder = MilkTypeViewHolder(ItemBottleMilkTypeBinding(textView, 0))
                    view.tag = holder
                } else {
                    view = convertView
                    holder = convertView.tag as MilkTypeViewHolder
                }
                // Entries are cast to String?, so a null entry sets null text.
                holder.milkType.text = (items as Array<*>)[position] as String?
                view
            }
        }
    }
}
