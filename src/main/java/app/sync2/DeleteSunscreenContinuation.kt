package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import remote.RemoteDataSource

public suspend fun FlowCollector<ApiResult>.deleteSunscreen(repository: ScheduleRepository,
        centreId: String,
        appliedBy: String,
        token: String,
        itemId: String) {
	emit(Loading())
	val requests = repository.requests
	val json = JsonObject()
	json.addProperty("AppliedBy", appliedBy)
	json.addProperty("Token", token)
	json.addProperty("CentreId", centreId)
	json.addProperty("Id", itemId)
	val object1 = JsonObject()
	object1.add("sunscreen", json)
	val dataSource = requests.X as RemoteDataSource
	val apiResult = dataSource.safeApiCall { dataSource.apiService.deleteSunscreen(object1) }
	if (apiResult !is SuccessResult) {
		emit(ErrorResult(message = apiResult.message))
		return
	}
	// True only when result is exactly "deleted"; a null body or any other result gives
	// SuccessResult(false), not an ErrorResult.
	emit(SuccessResult((apiResult.data as BaseEntity?)?.result == "deleted"))
}
