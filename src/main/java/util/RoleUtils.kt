package util

import me.AppUtils

/** The signed-in staff member's role, from the saved staff type (pref_staff_type). */
object RoleUtils {
    private fun staffType(): String = AppUtils.prefs?.getString("pref_staff_type", "").orEmpty()

    @JvmStatic fun isAdmin(): Boolean = staffType() == "admin"

    @JvmStatic fun isEducator(): Boolean = staffType() == "educator"
}
