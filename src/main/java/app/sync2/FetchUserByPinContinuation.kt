/*
 * Fetches a user by PIN within a centre, emitting Loading, then an error or the mapped user. The
 * PIN that was sent is stored on the mapped model, and a null response body still yields
 * SuccessResult(null).
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import mapper.toUserModel
import app.sync.remote

public suspend fun FlowCollector<ApiResult<Any?>>.fetchUserByPin(repository: EventRequests,
        parent: String,
        pin: String) {
	emit(Loading())
	val json = JsonObject()
	json.addProperty("Pin", pin)
	// The parameter named parent is what goes into the CentreId field.
	json.addProperty("CentreId", parent)
	val object1 = JsonObject()
	object1.add("parent", json)
	val dataSource = repository.channelHolder.remote
	val apiResult = dataSource.safeApiCall { dataSource.binding.getChildByPin(object1) }
	if (apiResult !is SuccessResult<*>) {
		emit(ErrorResult(apiResult.code, apiResult.message))
		return
	}
	val model: UserModel? = (apiResult.data as UserEntity?)?.let { toUserModel(it) }
	if (model != null) {
		model.pinNumber = pin
	}
	emit(SuccessResult(model))
}
