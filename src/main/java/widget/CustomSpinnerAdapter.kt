package widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.UserModel

/**
 * Spinner adapter over the screens' rooms or children: each row is [resource] (a TextView, or a
 * layout holding android.R.id.text1) showing the room's name or the child's name.
 */
open class CustomSpinnerAdapter(private val resource: Int, context: Context, val items: List<*>?) :
    ArrayAdapter<Any?>(context, resource, items.orEmpty().toMutableList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(resource, parent, false)
        val text = view as? TextView ?: view.findViewById(android.R.id.text1)
        text?.text = label(getItem(position))
        return view
    }

    private fun label(item: Any?): String = when (item) {
        is RoomModel -> item.roomName.orEmpty()
        is UserModel -> listOfNotNull(item.firstName, item.lastName).joinToString(" ").trim()
            .ifEmpty { item.username.orEmpty() }
        else -> item?.toString().orEmpty()
    }
}

/** The rooms' spinner adapter (the casual booking screen): its items are RoomModels. */
class RoomSpinnerAdapter(resource: Int, context: Context, items: List<RoomModel>?) : CustomSpinnerAdapter(resource, context, items) {
    override fun getItem(position: Int): RoomModel? = super.getItem(position) as RoomModel?
}
