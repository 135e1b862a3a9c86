package app.common

import api.ApiResult
import api.ErrorResult
import api.SuccessResult
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Base of the remote data source: runs one service call and turns its outcome into an ApiResult.
 * A 2xx answer gives SuccessResult with the decoded body (null for an empty body); any other
 * status gives ErrorResult with the HTTP status message; a failed connection or unreadable
 * body gives ErrorResult with the exception's message.
 */
abstract class BaseTask {
    suspend fun <T> execute(call: suspend () -> Response<T>): ApiResult<T?> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                SuccessResult(response.body())
            } else {
                ErrorResult(message = response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(message = e.message ?: e.toString())
        }
    }

    /** execute under the name some callers use. */
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ApiResult<T?> = execute(call)
}
