package utils

import android.content.Context
import android.content.DialogInterface
import au.com.dortelio.ui.base.BaseActivity
import me.AppUtils

/** Hides the soft keyboard of this screen. */
fun BaseActivity<*>.hideKeyboard() = AppUtils.hideKeyboard(this)

/** Shows the app's two-button dialog (an empty cancel text leaves out the second button). */
fun Context.showDialog(
    title: String,
    message: String?,
    ok: String,
    cancel: String,
    listenerOK: DialogInterface.OnClickListener?,
    listenerCancel: DialogInterface.OnClickListener?,
    cancelable: Boolean,
) = AppUtils.showDialog(this, title, message, ok, cancel, listenerOK, listenerCancel, cancelable)
