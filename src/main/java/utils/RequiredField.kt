package utils

import android.widget.EditText
import me.AppUtils

/** True when the field holds text, or is optional; an empty required field shows its error. */
fun EditText.requiredField(required: Boolean): Boolean = AppUtils.validateText(this, required)
