package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.InjuryEntity
import kotlinx.coroutines.flow.flow
import mapper.toInjuryModel
import remote.InjuryListCall
import remote.SafeApiCaller

class FetchInjuries(
    private val repository: ReportRequests,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String
) {

    operator fun invoke() = flow {
        emit(Loading())
        val api = repository.holder.api as SafeApiCaller
        val body = api.safeCall(InjuryListCall(api, centreId, userId, token, childId, null))
        // Failure passes the server's code and message through unchanged.
        if (body !is SuccessResult) {
            emit(ErrorResult(body.code, body.message))
            return@flow
        }

        // Null data yields SuccessResult(null), not an empty list.
        val injuryData = (body.data as List<InjuryEntity>?)?.map { it.toInjuryModel() }

        emit(
            SuccessResult(injuryData)
        )
    }
}
