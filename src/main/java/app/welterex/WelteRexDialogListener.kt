/*
 * Handles a click on a dialog button, choosing its action by the type given at construction. Type
 * 0 dismisses the dialog and clears the form so another child can be entered. Any other type shows
 * the success toast, dismises the dialog and finishes the activity.
 */
package app.welterex

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.forEach
import app.injection.StringRes
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import databinding.ReEnrolmentBinding

class WelteRexDialogListener(private val activity: WelteRexActivity, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // Reset the form for another child
            0 -> {
                dialog?.dismiss()
                // Assumes the activity's binding is a ReEnrolmentBinding; any other binding throws
                // ClassCastException here.
                val binding = activity.binding as ReEnrolmentBinding
                // Index 0 is the placeholder entry that WelteRexObserver puts at the head of the
                // child list.
                binding.welteRexSpnChildName.setSelection(0)
                binding.welteRexEdtReason.setText("")
                binding.welteRexCbRequire.isChecked = false
                binding.welteRexEdtDob.setText("")
                binding.welteRexEdtLastDay.setText("")
                binding.welteRexCbDoNotRequire.isChecked = false
                binding.welteRexSpnYear.setSelection(0)
                binding.welteRexEdtNote.setText("")

                // Each session row is cast to ViewGroup, and only its direct CheckBox children are
                // unchecked.
                binding.welteRexLlSession.forEach { _view ->
                    (_view as ViewGroup).forEach { v ->
                        if (v is CheckBox) {
                            v.isChecked = false
                        }
                    }
                }
            }
            else -> {
                activity.showToast(StringRes.msg_add_re_enrolment_success)
                dialog?.dismiss()
                activity.finish()
            }
        }
    }
}
