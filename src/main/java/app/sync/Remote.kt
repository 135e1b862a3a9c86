package app.sync

import android.support.v4.media.session.h_2
import api.ApiResult
import api.ApiService
import app.receiver.TaggedHolder
import retrofit2.Response

/** The remote data source (ContextHolder) that a repository's holder carries. */
val TaggedHolder.remote: ContextHolder
    get() = value as ContextHolder

val h_2.remote: ContextHolder
    get() = X as ContextHolder

/** Runs one service call through the data source's execute. */
suspend fun <T> ContextHolder.call(request: suspend ApiService.() -> Response<T>): ApiResult<T?> =
    execute { binding.request() }
