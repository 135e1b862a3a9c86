/*
 * Builds a cold flow that emits Loading first and then one final result for the centre's forms. A
 * success has its data mapped to form builder models, and a null list gives an empty success. Any
 * other result is re-emitted as an ErrorResult with its code and message. The request runs on
 * Dispatchers.IO.
 */
package app.form

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toFormBuilderModel
import app.sync.call
import app.sync.remote
import app.sync2.ChildRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The centre's forms (forms/get: getCentreForms), as the forms list loads them. */
fun ChildRequests.getFormList(centreId: String, userId: String, userToken: String): Flow<ApiResult<Any>> = flow {
    emit(Loading())
    val result = channelHolder.remote.call { getCentreForms(centreId, userId, userToken) }
    if (result is SuccessResult) {
        emit(SuccessResult(result.data.orEmpty().map { it.toFormBuilderModel() }))
    } else {
        emit(ErrorResult(result.code, result.message))
    }
}.flowOn(Dispatchers.IO)
