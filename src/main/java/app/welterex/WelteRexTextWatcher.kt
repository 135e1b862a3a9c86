package app.welterex

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import au.com.dortelio.ui.reenrolments.WelteRexActivity

/**
 * Text watcher of the re-enrolment form: kind 0 (date of birth) re-checks whether the year picker
 * shows, kind 1 (last day) shows the clear button while a last day is entered (clearing it hides
 * the button again, see WelteRexClickListener kind 3).
 */
class WelteRexTextWatcher(private val activity: WelteRexActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) {
            activity.updateSessionVisibility()
        } else {
            activity.binding.welteRexImvLastDayClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
