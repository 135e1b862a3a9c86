package api

/**
 * Outcome of one API call as the repositories emit it: Loading first, then exactly one
 * SuccessResult or ErrorResult. Java callers read the fields directly.
 */
sealed class ApiResult<out T>(
    @JvmField val data: T? = null,
    @JvmField val code: Int? = null,
    @JvmField val message: String? = null,
) {
    /** The error's string resource (the code of an ErrorResult built from a resource id). */
    val messageRes: Int? get() = code

    val error: Int? get() = code
}

class SuccessResult<out T>(data: T) : ApiResult<T>(data)

class ErrorResult<out T>(
    code: Int? = null,
    message: String? = null,
    customMessage: Int? = null,
) : ApiResult<T>(null, code ?: customMessage, message)

class Loading<out T>(data: T? = null) : ApiResult<T>(data)
