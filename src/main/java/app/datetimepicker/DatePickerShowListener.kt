/*
 * Attaches the date-time dialog's button handlers once the dialog is shown. The positive button
 * gets a ClickDispatcher holding the picker, fragment and dialog. The negative button gets a
 * DialogClickListener for the same dialog.
 */
package app.datetimepicker

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.board.ClickDispatcher
import app.ui.DialogClickListener
import au.com.dortelio.ui.view.datetimepicker.widget.SingleDateAndTimePicker

internal class DatePickerShowListener(
    private val picker: SingleDateAndTimePicker,
    private val owner: DateTimePickerFragment,
    private val dialog: AlertDialog,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val alertDialog = dialogInterface as AlertDialog
        // Setting a listener directly on the button replaces AlertDialog's default dismiss on
        // click, so the handler decides whether the dialog closes.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            ClickDispatcher(
                picker, owner, dialog, 16
            )
        )
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
            DialogClickListener(
                23, dialog
            )
        )
    }
}
