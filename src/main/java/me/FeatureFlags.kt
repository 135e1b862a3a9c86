package me

/**
 * Which features the centre's plan includes, read from the loaded configuration: the plan name
 * (PREF_CONFIG_APP_PACKAGE: Basic, Premium, Premium Plus) and the per-feature switches. A missing
 * configuration enables nothing that a plan pays for.
 */
object FeatureFlags {
    private var rooms: ArrayList<Any?>? = null

    private fun plan(): String = AppUtils.prefs?.getString("PREF_CONFIG_APP_PACKAGE", "") ?: ""

    private fun flag(key: String): Boolean = AppUtils.prefs?.getBoolean(key, false) ?: false

    private fun isPremium(): Boolean = plan() == "Premium" || plan() == "Premium Plus"

    @JvmStatic fun isBasicPlan(): Boolean = plan() == "Basic"
    @JvmStatic fun isLimitedFeatures(): Boolean = !isPremium() && !isBasicPlan()
    @JvmStatic fun isAdFree(): Boolean = isPremium()
    @JvmStatic fun isEnabled(): Boolean = isPremium()
    @JvmStatic fun isStaffCommunicationEnabled(): Boolean = isPremium() || flag("PREF_CONFIG_FEATURE_MEETING")
    @JvmStatic fun isRosterEnabled(): Boolean = isPremium()
    @JvmStatic fun isIncidentReportEnabled(): Boolean = isPremium()
    @JvmStatic fun isMedicationEnabled(): Boolean = isPremium()
    @JvmStatic fun isFormsEnabled(): Boolean = isPremium()
    @JvmStatic fun isPortfolioEnabled(): Boolean = flag("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO")
    @JvmStatic fun isExcursionEnabled(): Boolean = flag("PREF_CONFIG_FEATURE_EXCURSION")
    @JvmStatic fun isExcursionRoomEnabled(): Boolean = isPremium() && flag("PREF_CONFIG_FEATURE_EXCURSION")
    @JvmStatic fun isLoyaltyEnabled(): Boolean = flag("PREF_CONFIG_LOYALTY_PROGRAM")
    @JvmStatic fun isDraftEnabled(): Boolean = flag("PREF_CONFIG_DRAFT_POST_DEFAULT")

    /** The rooms kept for the session, or null before any are kept. */
    @JvmStatic fun getRooms(): ArrayList<Any?>? = rooms

    /** Forgets what was kept for the signed-out user. */
    @JvmStatic fun reset() {
        rooms = null
    }
}
