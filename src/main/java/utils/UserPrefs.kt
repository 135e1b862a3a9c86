package utils

import app.ui.listing.SessionPrefs

/**
 * The session values the message board and newsletter screens pass to their requests, which the
 * services take as {centreId}/{uid}/{tkn}: programId = the centre id, term = the user id,
 * yearRef = the user's token.
 */
object UserPrefs {
    @JvmStatic fun getProgramId(): String = SessionPrefs.getCentreId()
    @JvmStatic fun getTerm(): String = SessionPrefs.getUserId()
    @JvmStatic fun getYearRef(): String = SessionPrefs.getUserToken()
}
