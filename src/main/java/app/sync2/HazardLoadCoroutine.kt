package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toHazardModel
import au.com.dortelio.domain.model.HazardModel
import au.com.dortelio.entity.HazardEntity
import kotlinx.coroutines.flow.flow

suspend fun hazardLoad(
        centreRequests: HazardRepository,
        centreId: String,
        centreName: String,
        token: String
) = flow {

    emit(Loading())

    val hazardRequests = centreRequests.value

    val apiService = hazardRequests.apiService

    val output = apiService.execute {
        fetchHazards(apiService, centreId, centreName, token)
    }

    // Both the code and the message of a failed call are passed on.
    if (output !is SuccessResult) {

        emit(ErrorResult(code = output.code, message = output.message))

        return@flow

    }

    // Null data stays null in the success result rather than becoming an empty list.
    val entityList: List<HazardModel>? = output.data?.map(HazardEntity::toHazardModel)

    emit(SuccessResult(entityList))

}
