/*
 * Lists children in a spinner by first and last name, reading from the children list rather than
 * the ArrayAdapter's own storage, which stays empty. Both the closed view and the dropdown go
 * through getItemView, which inflates a row once and keeps its text view in a holder on the view's
 * tag, so recycled rows skip the lookup.
 */
package app.norrotia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.BaseActivity
import databinding.ItemDailyBinding

class ChildSpinnerAdapter(resource: Int, context: BaseActivity<*>, val children: List<UserModel>?) : ArrayAdapter<UserModel>(context, resource) {

    override fun getCount(): Int {
        // A null list yields no rows.
        return children?.size ?: 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getItemView(position, convertView, parent)
    }

    private fun getItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ClickTextHolder
        if (convertView == null) {
            val binding = ItemDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ClickTextHolder()
            holder.clickableText = binding.itemDailyTv
            view = binding.root
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ClickTextHolder
        }
        holder.clickableText.text = children!![position].let { "${it.firstName} ${it.lastName}" }
        return view
    }
}
