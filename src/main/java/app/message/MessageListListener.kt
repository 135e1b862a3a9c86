package app.message

import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel

/** What a message row asks of the message board screen that lists it. */
interface MessageListListener {
    /** An item of the message's options menu (menu item id) was chosen. */
    fun onOptionsItemClick(itemId: Int, message: MessageModel)

    /** A comment under the message is to be deleted. */
    fun onDeleteComment(message: MessageModel, comment: CommentModel)

    /** The text typed under the message is to be sent as a comment. */
    fun onSendComment(message: MessageModel, text: String)
}
