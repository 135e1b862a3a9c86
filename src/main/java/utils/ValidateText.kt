package utils

import android.widget.EditText
import me.AppUtils

/** AppUtils.validateText on this input: false (and the field marked) when a required text is empty. */
fun EditText.validateText(required: Boolean): Boolean = AppUtils.validateText(this, required)
