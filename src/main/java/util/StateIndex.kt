package util

/** The position of a state value in its enum (-1 for a value that is not an enum constant). */
object StateIndex {
    @JvmStatic
    fun ordinal(state: Any?): Int = (state as? Enum<*>)?.ordinal ?: -1
}
