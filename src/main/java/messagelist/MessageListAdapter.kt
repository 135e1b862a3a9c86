package messagelist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.message.MessageListListener
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.ui.view.messageview.MessageView

/**
 * The message board's rows: one MessageView per message, bound with its position and the screen
 * as listener. addAll replaces the rows with the given messages.
 */
class MessageListAdapter(private val listener: MessageListListener) :
    RecyclerView.Adapter<MessageListAdapter.Holder>() {

    class Holder(val messageView: MessageView) : RecyclerView.ViewHolder(messageView)

    private val messages = ArrayList<MessageModel>()

    fun addAll(list: List<MessageModel>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    /** addAll under the name the message dialogs use. */
    fun setItems(list: List<MessageModel>) = addAll(list)

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = MessageView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.messageView.setMedia(messages[position], position, listener)
    }
}
