package textfield

import android.widget.EditText

/** A clear button for a text field: the click empties [editText] and refreshes the button. */
interface ClearTextHandler {
    val editText: EditText?

    fun refreshState()
}
