/*
 * Handles a click on the event detail screen by calling showRsvpDialog with the clicked view.
 * Every action value (0, 1 or any other) makes the same call, and a view that is not a TextView,
 * or is null, makes the cast throw.
 */
package app.eventdetail

import android.view.View
import android.widget.TextView
import au.com.dortelio.ui.eventdetail.EventDetailActivity

class EventDetailClickListener(
    private val activity: EventDetailActivity,
    private val action:   Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0    -> activity.showRsvpDialog(v as TextView)
            1    -> activity.showRsvpDialog(v as TextView)
            else -> activity.showRsvpDialog(v as TextView)
        }
    }
}
