/*
 * Backs a spinner with a nullable room list instead of the ArrayAdapter's own list, which stays
 * empty. The closed view and the drop-down rows come from the same method, so both show the room
 * name.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import au.com.dortelio.domain.model.RoomModel

/** The room spinner of the daily screens: one row (the given layout, a TextView) per room, its name shown. */
class RoomSpinnerAdapter(private val resource: Int, context: Context, val rooms: List<RoomModel>?) :
    ArrayAdapter<RoomModel>(context, resource) {

    /**
     * A null list counts as no rooms, so the spinner asks for no rows and the rooms!! in row is
     * not reached.
     */
    override fun getCount(): Int = rooms?.size ?: 0

    override fun getItem(position: Int): RoomModel? = rooms?.getOrNull(position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(resource, parent, false)
        val text = view as? TextView ?: view.findViewById(android.R.id.text1)
        text?.text = rooms!![position].roomName
        return view
    }
}
