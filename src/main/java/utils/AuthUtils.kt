package utils

import me.SessionHolder

/** Whether a user is signed in: the session holds a user id (the splash screen's test). */
object AuthUtils {
    @JvmStatic
    fun isLoggedIn(): Boolean = SessionHolder.getUserId().isNotEmpty()
}
