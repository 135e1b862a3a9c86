/*
 * Turns the two checklist service calls into flows of ApiResult. Both go through request, which
 * emits Loading and then exactly one result: a SuccessResult holding the mapped body, or an
 * ErrorResult. The ApiService used is the binding of the ContextHolder that the TaggedHolder
 * holds.
 */
package app.checklist

import api.ApiResult
import api.ApiService
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toCheckListModel
import app.receiver.TaggedHolder
import app.sync.ContextHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** One service call as Loading, then the mapped body or the error. */
private fun <T> request(holder: TaggedHolder, call: suspend (ApiService) -> Response<T>, map: (T) -> Any?): Flow<ApiResult<*>> = flow {
    // Emitted before the call, so collectors can show progress while the request runs.
    emit(Loading<Any>())
    try {
        val response = call((holder.value as ContextHolder).binding)
        val body = response.body()
        // A successful reply with a null body also counts as an error and carries the HTTP
        // message.
        if (response.isSuccessful && body != null) emit(SuccessResult(map(body)))
        else emit(ErrorResult<Any>(message = response.message()))
    } catch (e: Exception) {
        // Any exception, including a failed cast of the holder's value, becomes an ErrorResult
        // with the exception's message, which may be null.
        emit(ErrorResult<Any>(message = e.message))
    }
}

/** The checklist types due on [date] (GET tasks/checklisttype/{centreId}/{uid}/{tkn}/{reportDate}). */
fun checklistTypes(holder: TaggedHolder, centreId: String, userId: String, token: String, date: String): Flow<ApiResult<*>> =
    request(holder, { it.getChecklistTypes(centreId, userId, token, date) }) { list -> ArrayList(list.map { it.toCheckListModel() }) }

/** One checklist (its type [filter]) on [date] (GET tasks/checklistbydate/{centreId}/{uid}/{tkn}/{filter}/{date}). */
fun checklistByDate(holder: TaggedHolder, centreId: String, userId: String, token: String, filter: String, date: String): Flow<ApiResult<*>> =
    request(holder, { it.getChecklistByDate(centreId, userId, token, filter, date) }) { list -> list.firstOrNull()?.toCheckListModel() }
