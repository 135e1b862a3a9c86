/*
 * Composes and sends a push notification. The message box shows a countdown from 160 characters, a
 * popup menu picks the recipient group, and the group is kept as the label's tag. confirmSend
 * validates the message and hides the keyboard. With no group chosen it shows a prompt whose OK
 * button reopens the menu; otherwise it asks for confirmation and hands the recipient to a
 * ReportDialogListener. The send result arrives through pushResult and goes to a ResultCallback.
 */
package au.com.dortelio.ui.pushnoti

import android.os.Bundle
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.widget.addTextChangedListener
import app.lanreza.ReportDialogListener
import app.checklist.ActionMenuItemClickListener
import app.timesheet.ResultCallback
import au.com.dortelio.R
import au.com.dortelio.databinding.ActivityPushNotificationBinding
import au.com.dortelio.ui.view.CustomTextView
import com.google.android.gms.internal.measurement.j3_2
import dagger.hilt.android.AndroidEntryPoint
import checks.Checks
import utils.hideKeyboard
import utils.showDialog
import utils.validateText
import java.util.Locale

@AndroidEntryPoint
class PushNotificationActivity : BaseAdsToolbarActivity<ActivityPushNotificationBinding>() {

    val viewModel by viewModels<PushViewModel>()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        j3_2.b(this)
    }

    override fun inflateBinding(): ActivityPushNotificationBinding {
        return ActivityPushNotificationBinding.inflate(layoutInflater)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        with(toolbarBinding) {
            (title as CustomTextView).setText(R.string.push_title)
            (back as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
            (send as AppCompatImageButton).setImageResource(R.drawable.ic_action_send)
        }
    }

    override fun observeViewModel() {
        // Each send result is passed to a ResultCallback bound to this activity.
        Checks.toLiveData(viewModel.pushResult).observe(this, ResultCallback(this))
    }

    override fun setupViews() {
        with(binding) {
            // The tag holds the selected recipient group, empty until one is picked
            pushTvFor.tag = ""
            // This is called once up front, so the counter reads 160 before any typing.
            updateCharCount()
            // The count is recomputed after every edit.
            pushEdtMsg.addTextChangedListener { updateCharCount() }
            pushRlFor.setOnClickListener { showPushForMenu() }
        }
    }

    fun showPushForMenu() {
        PopupMenu(this, binding.pushRlFor).run {
            setOnMenuItemClickListener { item ->
                // The chosen group is shown and kept as the tag, which the send reads.
                val title = item.title.toString()
                binding.pushTvFor.text = title
                binding.pushTvFor.tag = title
                true
            }
            inflate(R.menu.push_for)
            show()
        }
    }

    fun updateCharCount() {
        // The remaining count is 160 minus the message length: 25 characters show 135, and 170
        // characters show -10, since nothing clamps it.
        val configCount = 160
        binding.pushTvMsgCount.text =
            String.format(Locale.US, "%d", (configCount - binding.pushEdtMsg.text!!.length))
    }

    override fun confirmSend() {
        val msg = binding.pushEdtMsg
        // If validation fails, it returns before the keyboard is hidden or any dialog is shown.
        if (!msg.validateText(true)) return
        hideKeyboard()
        // The cast relies on the tag always holding a String: the empty string from setupViews, or
        // a menu title after a pick.
        val recipient = binding.pushTvFor.tag as String
        val header = getString(R.string.push_title)
        if (recipient.isEmpty()) {
            val ok = getString(R.string.ok)
            // With no group picked, the dialog has only an OK button, whose handler reopens the
            // recipient menu.
            showDialog(
                header,
                getString(R.string.msg_push_notification_for),
                ok,
                "",
                android.content.DialogInterface.OnClickListener { _, _ -> showPushForMenu() },
                null,
                false
            )
        } else {
            val confirm = getString(R.string.msg_push_notification_confirm)
            val ok = getString(R.string.ok)
            val cancel = getString(R.string.cancel)
            // The chosen group goes to the listener together with this activity, so the send can
            // use it after confirmation.
            showDialog(header, confirm, ok, cancel, ReportDialogListener(7, this, recipient), null, false)
        }
    }
}
