package util

import app.ui.listing.SessionPrefs
import me.SessionHolder

/** The session as the upload screen reads it: the saved names of the signed-in parent or staff. */
object UserSession {
    @JvmField val prefs = Names()

    class Names {
        fun getParentName(): String = SessionHolder.prefs.getFullName()
        fun getStaffName(): String = SessionHolder.prefs.getFullName()
    }

    @JvmStatic fun getUserId(): String = SessionPrefs.getUserId()
}
