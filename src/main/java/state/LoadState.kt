package state

/** Loading flag and the string resource of an error to show, if any. */
data class LoadState(
    val isLoading: Boolean = false,
    val errorCode: Int? = null,
)
