package app.sync2

import api.ApiResult
import api.ApiService
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync.call
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The common body of the repositories' call classes: emits Loading, runs one service call on the
 * data source, then the mapped body (a null body stays null) or the failure's code and message.
 */
internal suspend fun <T> FlowCollector<ApiResult<Any?>>.emitCall(
    source: ContextHolder,
    request: suspend ApiService.() -> Response<T>,
    map: (T) -> Any?
) {
    emit(Loading())
    val result = source.call(request)
    if (result is SuccessResult) emit(SuccessResult(result.data?.let(map)))
    else emit(ErrorResult(result.code, result.message))
}

/** A JSON array answer that the service hands back as a raw body, read as a list of E. */
internal inline fun <reified E> ResponseBody.jsonList(): List<E> =
    Gson().fromJson<List<E>>(string(), object : TypeToken<List<E>>() {}.type) ?: emptyList()
