package me

/**
 * When each thumbnail folder was last fetched fresh, in milliseconds, so loadThumbnail can force a
 * refresh after two hours.
 */
object ChildMenuPresenterHolder {
    private val refreshTimes = HashMap<String, Long>()

    @JvmStatic fun getRefreshTimes(): HashMap<String, Long> = refreshTimes
}
