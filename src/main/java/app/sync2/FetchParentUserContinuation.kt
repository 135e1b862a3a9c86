/*
 * Looks up a parent user from a child's first name, surname and centre, emitting Loading first and
 * then at most one result. The raw response text is parsed as a JSON array of users and only the
 * first element is mapped and emitted; when f_2.e(data) is false, an invalid-user error is emitted
 * instead.
 */
package app.sync2

import androidx.camera.extensions.internal.sessionprocessor.f_2
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.entity.UserEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import au.com.dortelio.R
import kotlinx.coroutines.flow.FlowCollector
import mapper.toUserModel
import network.ResponseContent
import remote.RemoteDataSource

public suspend fun FlowCollector<ApiResult<Any?>>.fetchParentUser(repository: EventRequests,
        childFirstname: String,
        childSurname: String,
        centreId: String) {
	emit(Loading())
	val dataSource = repository.requests.dataSource as RemoteDataSource
	// An empty name is sent as "-", so each name argument is never empty; for example, an empty
	// surname goes out as "-".
	val firstName = if (childFirstname.length == 0) "-" else childFirstname
	val lastName = if (childSurname.length == 0) "-" else childSurname
	val apiResult = dataSource.safeApiCall { dataSource.apiService.getParentUser(firstName, lastName, centreId) }
	if (apiResult !is SuccessResult<*>) {
		emit(ErrorResult(apiResult.code, apiResult.message))
		return
	}
	val data = (apiResult.data as ResponseContent?)?.text()
	if (f_2.e(data)) {
		// Text that is null or does not start with "[" emits nothing after Loading, as does an
		// empty array, so the collector gets no final result.
		if (data != null && data.startsWith("[")) {
			val fields: List<UserEntity>? = Gson().fromJson<List<UserEntity>>(data, object : TypeToken<List<UserEntity>>() {}.type)
			if (!fields.isNullOrEmpty()) {
				emit(SuccessResult(toUserModel(fields[0])))
			}
		}
	} else {
		emit(ErrorResult(code = R.string.invalid_user))
	}
}
