/*
 * Handles taps on the public-mode home grid by first clearing the fragment's code field and then
 * mapping the tapped item's nameResId to one outcome. Only visitor sign-in and sign-out produce
 * ActionOnlyNavDirections, which reach the single navigate call at the end. Every other branch
 * starts an activity, opens a form or the curriculum, refreshes the view model, shows a dialog or
 * does nothing, and then returns early so no navigation happens. Both dialog branches store their
 * dialog in fragment.pinDialog before showing it, so the fragment holds the open dialog.
 */
package app.publicmode

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import au.com.dortelio.R
import app.dailyreport.Navigator
import databinding.MarketCommentBinding
import databinding.DialogDiaryCompleteBinding
import listeners.ItemClickListener
import app.mibeno.DismissDialogClickListener
import app.pin.CheckedChangeListener
import app.ui.clicks2.MultiClickListener
import me.AppUtils
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.ui.documents.list.DocumentActivity
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.qip.QIPActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.SignatureView
import com.google.android.gms.internal.measurement.j3_2

class PublicModeHomeItemClickListener(private val fragment: PublicModeHomeFragment) : ItemClickListener {

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The field is cleared before the item is inspected, so it empties on every tap, including
        // taps that match no branch.
        PublicModeHomeFragment.bindingOf(fragment).edtCode.setText("")
        // This cast throws if item is null or is not a PublicModeListModel.
        val data: PublicModeListModel = item as PublicModeListModel
        val action = when (data.nameResId) {
            R.string.attendance_visitor_sign_in -> {
                ActionOnlyNavDirections(R.id.action_visitor_sign_in)
            }
            R.string.attendance_visitor_sign_out -> {
                ActionOnlyNavDirections(R.id.action_visitor_sign_out)
            }
            R.string.curriculum_program -> {
                Navigator.openCurriculum(fragment.baseActivity, false, true)
                return
            }
            R.string.documents -> {
                fragment.startActivity(Intent(fragment.baseActivity, DocumentActivity::class.java))
                return
            }
            R.string.centre_qip -> {
                val activity = fragment.baseActivity
                activity.startActivity(Intent(activity, QIPActivity::class.java))
                return
            }
            // Staff and non-staff labels share one dialog, and its title is always the plain
            // centre_in_out string, whichever label was tapped.
            R.string.staff_centre_in_out, R.string.centre_in_out -> {
                val alertDialog: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.baseActivity
                    )
                val layoutCodeBinding: DialogDiaryCompleteBinding = DialogDiaryCompleteBinding.bind(
                    fragment.layoutInflater.inflate(R.layout.dialog_centre_in_out, null, false)
                )
                val title = fragment.getString(R.string.centre_in_out)
                (layoutCodeBinding.content as CustomTextView).text = title
                // Unlike the responsible-person dialog, this one can be dismissed with back or an
                // outside tap.
                alertDialog.setCancelable(true)
                alertDialog.setView(layoutCodeBinding.root)
                val dialog: AlertDialog = alertDialog.create()
                j3_2.c(dialog)
                (layoutCodeBinding.submitButton as CustomClickTextView).setOnClickListener(
                    MultiClickListener(9, layoutCodeBinding, fragment)
                )
                (layoutCodeBinding.cancelButton as CustomClickTextView).setOnClickListener(
                    DismissDialogClickListener(dialog, 6)
                )
                // The reference is assigned before show, and each new dialog overwrites the
                // previous one.
                fragment.pinDialog = dialog
                dialog.show()
                return
            }
            R.string.responsible_person -> {
                val alertDialog: AlertDialog.Builder =
                    AlertDialog.Builder(
                        fragment.baseActivity
                    )
                val layoutCodeBinding: MarketCommentBinding = MarketCommentBinding.inflateResponsiblePerson(
                    LayoutInflater.from(fragment.baseActivity)
                )
                ((layoutCodeBinding.signBinding as DialogDiaryCompleteBinding).viewSign as SignatureView?)?.setHint(R.string.signature)
                (layoutCodeBinding.submitButton as CustomClickTextView).isEnabled = false
                (layoutCodeBinding.actionView as CustomCheckbox).setOnCheckedChangeListener(
                    CheckedChangeListener(layoutCodeBinding, 1)
                )
                // This dialog cannot be cancelled, so closing is left to its buttons. Confirm
                // starts disabled until the agreement box is ticked.
                alertDialog.setCancelable(false)
                alertDialog.setView(layoutCodeBinding.root)
                // The dialog is created before the button listeners are attached because the
                // cancel listener needs this dialog instance.
                val dialog: AlertDialog = alertDialog.create()
                (layoutCodeBinding.submitButton as CustomClickTextView).setOnClickListener(
                    MultiClickListener(10, layoutCodeBinding, fragment)
                )
                (layoutCodeBinding.cancelButton as CustomClickTextView).setOnClickListener(
                    DismissDialogClickListener(dialog, 7)
                )
                fragment.pinDialog = dialog
                dialog.show()
                return
            }
            R.string.room_check_in -> {
                // Room check-in stays on this screen and only asks the view model to refresh the
                // home list.
                fragment.viewModel.refreshHome()
                return
            }
            R.string.add_child_to_waitlist -> {
                // The URL is read from preferences and falls back to an empty string when the
                // store or key is missing. The loader only lists this item when that value is
                // non-empty.
                Navigator.goToForm(
                    fragment.baseActivity,
                    AppUtils.prefs?.getString("PREF_CONFIG_FEATURE_WAIT_LIST_URL", "") ?: "",
                    null
                )
                return
            }
            else -> return
        }
        fragment.findNavController().navigate(
            action
        )
    }
}
