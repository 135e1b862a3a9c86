package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.RoomModel
import listeners.ItemClickListener

/**
 * The rooms a child can be moved to (attendance report): one radio row per room, a single choice;
 * selectedObject is the room picked (at first the one marked isSelected).
 */
class ReportChangeRoomAdapter(
    private val context: Context,
    private val clickListener: ItemClickListener?,
    private val rooms: List<RoomModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedObject: RoomModel? = rooms.firstOrNull { it.isSelected }
        private set

    override fun getItemCount(): Int = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = RadioButton(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val room = rooms[position]
        val row = holder.itemView as RadioButton
        row.text = room.roomName
        row.isChecked = room === selectedObject
        row.setOnClickListener { view ->
            selectedObject = room
            notifyDataSetChanged()
            clickListener?.onItemClick(holder.bindingAdapterPosition, view, room)
        }
    }
}
