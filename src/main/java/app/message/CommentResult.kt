package app.message

import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel

/**
 * Outcome of a message or comment action (send, delete, pin, read confirmation): whether the
 * server confirmed it, the message and comment it concerns, whether it was an edit, and the
 * count the server returned.
 */
data class CommentResult(
    val status: Boolean,
    val message: MessageModel? = null,
    val comment: CommentModel? = null,
    val isEdit: Boolean = false,
    val entry: Int = 0,
) {
    constructor(isCommented: Boolean, message: MessageModel?, comment: CommentModel?) :
        this(isCommented, message, comment, false, 0)

    constructor(status: Boolean, parentComment: MessageModel?) : this(status, parentComment, null, false, 0)

    constructor(model: MessageModel?, temp: Boolean) : this(temp, model, null, false, 0)
}
