package state

/**
 * A screen's request state: loading, success, a message, the list position it concerns and any
 * data. The six-argument constructor is the Java form: each set bit of mask (1 isLoading,
 * 2 isSuccess, 4 message, 8 position, 16 data) takes that field's default instead.
 */
data class UiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val message: String? = null,
    val position: Int? = null,
    val data: Any? = null,
) {
    constructor(isLoading: Boolean, isSuccess: Boolean, message: String?, position: Int?, data: Any?, mask: Int) : this(
        if (mask and 1 != 0) false else isLoading,
        if (mask and 2 != 0) false else isSuccess,
        if (mask and 4 != 0) null else message,
        if (mask and 8 != 0) null else position,
        if (mask and 16 != 0) null else data,
    )
}
